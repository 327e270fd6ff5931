#!/usr/bin/env bash
# Links src/main/res with the res folders of the AARs unpacked in $1 against the framework $2:
# R.java for the app and each AAR's package into $3, and the resource apk that Robolectric reads
# into $4.
set -euo pipefail
aars=$1 framework=$2 rdir=$3 apk=$4
args=() packages=()
for manifest in "$aars"/*/AndroidManifest.xml; do
  [ -e "$manifest" ] || continue
  dir=$(dirname "$manifest")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
done
cd "$(dirname "$0")/.."
mkdir -p "$rdir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$rdir" -F "$apk"
