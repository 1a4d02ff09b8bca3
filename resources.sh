#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR from target/aar-files, puts its classes into
# target/classes (test-classes for the tests' androidx ones), makes R and target/resources.ap_ with Debian's aapt, and points Robolectric at them.
set -e
T=target; S=''; P=''
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for f in $T/aar-files/*.aar; do
  n=$T/aar/$(basename "$f" .aar); mkdir -p "$n"; unzip -qo "$f" -d "$n"
  case "$n" in */androidx.*) out=$T/test-classes ;; *) out=$T/classes ;; esac  # androidx.test: Robolectric's
  if [ -f "$n/classes.jar" ]; then unzip -qo "$n/classes.jar" -d $out -x 'META-INF/*' || [ $? = 11 ]; fi
  if [ -d "$n/res" ] && [ -n "$(ls -A "$n/res")" ]; then
    S="$S -S $n/res"
    P="$P:$(grep -o 'package="[^"]*"' "$n/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${P#:}" -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torvelio.goworld\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
