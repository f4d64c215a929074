#!/usr/bin/env bash
# Maven runs this in generate-sources, after copy-dependencies has put the AARs in target/aar.
# It unpacks the AARs' classes where the compilers and Surefire see them, compiles the app's res
# with the libraries' res through Debian's aapt (pinning the ids of the committed R.java), and
# writes each library's R plus Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
rm -rf "$t/aar-res" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"

res=() pkgs=()
for aar in "$t"/aar/*.aar; do
    dir=$t/aar-res/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    out=$t/classes
    case $(basename "$aar") in monitor-*|espresso-*) out=$t/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    # aapt v1 rejects <id name=…/>, format= on android: attrs, and forward @id/ references.
    find "$dir/res" -name '*.xml' -exec perl -pi -e '
        s/<id name=/<item type="id" name=/g; s/<\/id>/<\/item>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g;
        s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/}' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# The committed R.java keeps its numbers: pin every resource of it that the app defines.
cp -r src/main/res "$t/res"
{
    grep -ho '<\(color\|string\|style\) name="[^"]*"' src/main/res/values*/*.xml \
        | sed 's/<\([a-z]*\) name="\([^"]*\)"/V \1 \2/'
    (cd src/main/res && ls -d */* | sed 's/-[^/]*\//\//; s/\.[^.]*$//; s/^/F /; s/\// /')
    awk '/static final class/ { type = $5 }
         /static final int/ { sub(";", "", $7); print "R", type, $5, $7 }' \
        src/main/java/com/selrelio/player/R.java
} | awk 'BEGIN { print "<resources>" }
         $1 == "V" { n = $3; gsub(/\./, "_", n); real[$2 " " n] = $3 }
         $1 == "F" { real[$2 " " $3] = $3 }
         $1 == "R" && $2 == "id" { printf "<item type=\"id\" name=\"%s\"/>\n<public type=\"id\" name=\"%s\" id=\"%s\"/>\n", $3, $3, $4 }
         $1 == "R" && ($2 " " $3) in real { printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $2, real[$2 " " $3], $4 }
         END { print "</resources>" }' > "$t/res/values/public.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$t/res" "${res[@]}" \
    -A src/main/assets -I "$framework" -J "$t/generated-sources/r" -F "$t/app.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
rm "$t/generated-sources/r/com/selrelio/player/R.java"
echo "android_resource_apk=$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
