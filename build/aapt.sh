#!/usr/bin/env bash
# Makes R.java for the app and every library package, and the resource package Robolectric loads,
# in one aapt run over src/main/res and the res/ of the unpacked AARs (target/aar).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
for f in $(cd $T && pwd)/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -f $T/aar/$n/AndroidManifest.xml ] || (mkdir -p $T/aar/$n && cd $T/aar/$n && jar xf "$f")
done
res=(-S src/main/res)
[ -d src/main/assets ] && res+=(-A src/main/assets)
pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$d" != "$T/aar/monitor/" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res[@]}" --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lannevan.hssyt
P
