/*
 * Shows a list of units in a dialog built on d_2. The list constructor stores the units, R4
 * inflates the layout, wires both buttons and attaches an adapter, and J4 then passes the stored
 * units to that adapter. Each row shows a unit's name and icon. Tapping a row, the close button or
 * the done button makes the same v4().N(this) call that the Bundle constructor makes.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afritrack.afritrack.R

import com.gurtam.wialon.domain.entities.AppUnit

import d6.d_2

import databinding.DialogNotSupportedUnitsBinding
import databinding.ItemNotSupportedUnitBinding

import extensions.getDimenPx
import extensions.loadIcon

class NotSupportedUnitsDialog : d_2 {

    /**
     * Starts empty, so an instance built from a Bundle has no units to show.
     */
    private var notSupportedUnits: List<AppUnit> = emptyList()

    constructor(notSupportedUnits: List<AppUnit>) : super() {
        this.notSupportedUnits = notSupportedUnits
    }

    // Restored from saved state without its units: closes itself
    constructor(args: Bundle) : super(args) {
        v4().N(this)
    }

    /**
     * Both lateinit fields are set only in R4, so J4 must run after R4 or reading unitsAdapter
     * throws.
     */
    private lateinit var binding: DialogNotSupportedUnitsBinding
    private lateinit var unitsAdapter: UnitsAdapter

    override fun R4(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the root is returned to the caller instead of being added
        // to container here.
        binding = DialogNotSupportedUnitsBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { view -> onCloseClick(view) }
        unitsAdapter = UnitsAdapter()
        val recyclerView = binding.unitsRecyclerView
        // Fixed size is allowed because the list is only replaced as a whole, through setUnits.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        recyclerView.adapter = unitsAdapter
        binding.doneButton.setOnClickListener { view -> onDoneClick(view) }
        return binding.root
    }

    private fun onDoneClick(view: View) {
        v4().N(this)
    }

    private fun onCloseClick(view: View) {
        v4().N(this)
    }

    override fun J4(view: View) {
        super.J4(view)
        // The units are handed over here, after the adapter exists, rather than when the dialog is
        // constructed.
        unitsAdapter.setUnits(notSupportedUnits)
    }

    inner class UnitsAdapter : RecyclerView.Adapter<UnitsAdapter.UnitViewHolder>() {
        private var units: List<AppUnit> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
            val binding = ItemNotSupportedUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UnitViewHolder(binding)
        }

        override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
            holder.bind(units[position])
        }

        override fun getItemCount(): Int {
            return units.size
        }

        fun setUnits(units: List<AppUnit>) {
            this.units = units
            // The whole list is replaced, so every row is rebound instead of only the changed
            // ones.
            notifyDataSetChanged()
        }

        inner class UnitViewHolder(private val binding: ItemNotSupportedUnitBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener { view -> onItemClick(view) }
            }

            private fun onItemClick(view: View) {
                // The qualified this is needed because a plain this here would be the view holder,
                // not the dialog.
                v4().N(this@NotSupportedUnitsDialog)
            }

            fun bind(item: AppUnit) {
                binding.unitName.text = item.name
                binding.unitIcon.loadIcon(
                    item.iconUrl,
                    R.drawable.ic_car_default,
                    binding.root.context.getDimenPx(R.dimen.default_list_item_image_size)
                )
            }
        }
    }

}
