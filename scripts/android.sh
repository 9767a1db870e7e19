#!/bin/bash
# Run by Maven (pom.xml) after it copied the AARs to target/aar: puts their classes on the class
# path (target/classes), has Debian's aapt write R for the app and each library and the resource
# file target/app.ap_, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
t=target; rm -rf $t/aar/x; mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar/x/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=...> nor format= on an android: attr of a declare-styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    res+=(-S "$d/res"); pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" com.lorrilor.bebWtsapexp.WtsappgbNewApp \
  > $t/test-classes/com/android/tools/test_config.properties
