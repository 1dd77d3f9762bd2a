#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path, runs Debian's aapt over the app's resources and theirs,
# and writes R for the app and for each AAR package, plus Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target U=target/aar-unpacked R=target/generated-sources/r
rm -rf "$U" "$R"
mkdir -p "$U" "$R" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1 aar, $2 where its classes go
    local d="$U/$(basename "$1" .aar)"
    unzip -qo "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    return 0
}
for f in "$T"/aar/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/aar-test/*.aar; do [ -f "$f" ] && unpack "$f" "$T/test-classes"; done

# aapt v1 does not know some newer resource syntax: rewrite the unpacked copies.
res=()
for d in "$U"/*/res; do
    [ -d "$d" ] || continue
    find "$d" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d")
done

app=com/calnenex/videoplayerapp/downloader
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/resources.ap_"

# Each AAR's code reads its own R: give it one whose nested classes extend the app's.
sed -i 's/public static final class/public static class/' "$R/$app/R.java"
kinds=$(grep -oE 'public static class [a-z_]+' "$R/$app/R.java" | awk '{print $4}')
for m in "$U"/*/AndroidManifest.xml; do
    pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
    f="$R/${pkg//.//}/R.java"
    [ -z "$pkg" ] || [ -f "$f" ] && continue
    mkdir -p "$(dirname "$f")"
    { echo "package $pkg;"; echo "public final class R {"
      for k in $kinds; do echo "    public static class $k extends ${app//\//.}.R.$k {}"; done
      echo "}"; } > "$f"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calnenex.videoplayerapp.downloader
EOF
