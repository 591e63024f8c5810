#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: each one's classes go to target/classes, on the
# compile and test class path; the app's resources are compiled with every AAR's res/ by Debian's
# aapt into R sources for the compile, and the Robolectric test config points at the result.
# Called by Maven (generate-sources) with the project folder as its argument.
set -euo pipefail
cd "$1"
out=target
aars=$out/aars
fw=/usr/share/android-framework-res/framework-res.apk
args=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" $out/classes
        (cd "$dir" && jar xf "../$(basename "$aar")")
        (cd $out/classes && jar xf "../../$dir/classes.jar" && rm -rf META-INF)
    fi
    if [ -d "$dir/res" ]; then
        args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
    fi
done
mkdir -p $out/generated-sources/r $out/test-classes/com/android/tools
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -I "$fw" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
    -J $out/generated-sources/r --extra-packages "$extra" -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.almezo.tasreefapp
PROPS
