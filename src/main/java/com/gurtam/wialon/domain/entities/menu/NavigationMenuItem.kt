package com.gurtam.wialon.domain.entities.menu

/**
 * An entry of the navigation menu, named by AppStateStore.
 */
class NavigationMenuItem
