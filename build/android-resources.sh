#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources). Unpacks the AARs that Maven copied into
# TARGET/aar, puts their classes on the class paths (main ones into TARGET/classes, test ones into
# TARGET/test-classes), and compiles src/main/res with the AARs' res/ folders through Debian's
# aapt: R for this app, for ru.talneren.comfortcity and for each library that reads its own R,
# plus TARGET/resources.ap_, the resource APK that Robolectric loads.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR_DIR CLASSES_DIR
    for aar in "$target/aar/$1"/*.aar; do
        [ -f "$aar" ] || continue
        local dir="$target/aar-x/$1/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack main "$target/classes"
unpack test "$target/test-classes"

# aapt 10 reads neither <id name=".."/> nor a format= on an android: attribute that a library
# declares again; both forms are rewritten to the older ones it knows.
sources=(-S src/main/res)
packages=ru.talneren.comfortcity
for dir in "$target"/aar-x/main/*/; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g' {} +
    sources+=(-S "$dir/res")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${sources[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
javac -nowarn -d "$target/classes" $(find "$target/generated-sources/r" -name R.java)
