#!/bin/sh
# Unpacks the AARs that the dependency plugin copied to target/aar (their classes.jar into
# target/classes, so that javac and the tests see them; their res and manifest beside the .aar),
# then makes R.java (the app's and every library package that has resources) and the resource
# apk that Robolectric loads, from src/main/res, the manifest and the libraries' res folders.
set -e
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res="-S src/main/res"
pkgs=""
for aar in "$out"/aar/*.aar; do
    dir="${aar%.aar}"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "../$(basename "$aar")" classes.jar AndroidManifest.xml res)
        (cd "$out/classes" && jar xf "../../$dir/classes.jar" && rm -rf META-INF)
    fi
    [ -d "$dir/res" ] || continue
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "$pkgs" -F "$out/resources.ap_"
