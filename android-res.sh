#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Unpacks the AARs that copy-dependencies left in
# target/aar (classes into target/classes, or target/test-classes for test-scope ones), has
# Debian's aapt make R.java and the resource apk from the app's res and the AARs' res, and writes
# the config from which Robolectric reads the manifest and that apk.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar/x $t/generated-sources/r
res=() packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  [[ $aar == */test/* && -e $t/aar/main/$name.aar ]] && continue
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [[ $aar == */main/* ]]; then
    classes=$t/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  else
    classes=$t/test-classes
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.torrimex.newhotone
END
