#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): unpacks each AAR that Maven copied out, puts its
# classes on the class paths (Robolectric's androidx.test ones on the test path only; SmartRefreshLayout's
# pointed at AndroidX by jetify.py), and has
# Debian's aapt 1 make R for the app and every library package, and the resource file that
# Robolectric reads through com/android/tools/test_config.properties.
# Usage: build-resources.sh AARS CLASSES TEST_CLASSES GENERATED_R TARGET
set -e
aars=$1 classes=$2 test_classes=$3 gen=$4 target=$5
mkdir -p "$classes" "$test_classes/com/android/tools" "$gen"
res="" pkgs=""
for a in "$aars"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  out=$classes
  case $d in */monitor|*/espresso-idling-resource) out=$test_classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [ "$out" = "$test_classes" ] && continue
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
python3 tools/jetify.py "$classes/com/scwang"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "${pkgs#:}:com.yalantis.ucrop"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sellero.recovery\n' \
  "$PWD/src/main/AndroidManifest.xml" "$target/resources.ap_" \
  > "$test_classes/com/android/tools/test_config.properties"
