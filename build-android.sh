#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin listed, puts their classes on the class path,
# links the app's res with theirs through Debian's aapt v1 into R.java files and a resource apk,
# and writes Robolectric's test_config.properties.
# Usage: build-android.sh BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
bd=$1
framework=$2
aar_dir=$bd/aar
r_dir=$bd/generated-sources/r
mkdir -p "$aar_dir" "$r_dir" "$bd/classes" "$bd/test-classes/com/android/tools"

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$(list "$bd/aars-main.txt")
test_aars=$(list "$bd/aars-test.txt")

res_args=()
packages=()
unpack() { # aar classes-dir
  local name dir
  name=$(basename "$1" .aar)
  dir=$aar_dir/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read three things in these AARs' res
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr $1#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true; }
  done
  if [ "$2" = "$bd/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  return 0
}

for aar in $main_aars; do unpack "$aar" "$bd/classes"; done
for aar in $test_aars; do
  case " $main_aars " in *" $aar "*) ;; *) unpack "$aar" "$bd/test-classes" ;; esac
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  ${assets[@]+"${assets[@]}"} \
  -I "$framework" -J "$r_dir" -F "$bd/resources.ap_" \
  --extra-packages "$extra"

cat > "$bd/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$bd/resources.ap_
android_custom_package=com.example.zqyears_java
PROPS
