#!/usr/bin/env bash
# Called by Maven (generate-sources). Stands in for the Android Gradle plugin:
#  - unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
#    target/classes (test-only ones to target/test-classes), their res to target/aar-res;
#  - rewrites the three aapt2 forms that Debian's aapt 1 rejects in those res;
#  - runs aapt over the app's res and the libraries' res: the R classes of the app, of
#    com.ads.control and of every library that reads its own R go to target/generated-sources/r,
#    the resource package to target/app.ap_ (read by Robolectric);
#  - lays the compiled sources in target/src-main as links: the program, com.ads.control and
#    the files of com.milevel.mediaplayer that compile on their own; the committed R.java files
#    hold the ids of the original build and stay out (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# AARs that only the tests use (Robolectric brings them)
TEST_ONLY='^androidx\.test\.'

rm -rf "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/src-main"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/src-main"

packages=(com.ads.control)
resdirs=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    x="$T/aar-x/$name"
    unzip -q -o "$aar" -d "$x"
    dest="$T/classes"
    [[ $name =~ $TEST_ONLY ]] && dest="$T/test-classes"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        r="$T/aar-res/$name"
        cp -r "$x/res" "$r"
        # aapt2 forms that aapt 1 rejects
        find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' {} +
        find "$r" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        # an attr that aapt2 lets a styleable declare without a format anywhere
        [[ $name == com.makeramen.* ]] && sed -i 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#' "$r/values/values.xml"
        resdirs+=("$name")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# The leftmost -S wins: the app first, then each library before the libraries it rests on.
order=(material constraintlayout appcompat-resources appcompat)
args=(-S src/main/res)
for o in "${order[@]}"; do
    for d in "${resdirs[@]}"; do
        [[ $d == *".$o-"[0-9]* ]] && args+=(-S "$T/aar-res/$d")
    done
done
for d in "${resdirs[@]}"; do
    [[ " ${args[*]} " == *" $T/aar-res/$d "* ]] && continue
    [[ $d == androidx.core.core-* ]] && continue
    args+=(-S "$T/aar-res/$d")
done
for d in "${resdirs[@]}"; do
    [[ $d == androidx.core.core-* ]] && args+=(-S "$T/aar-res/$d")
done

extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'vn.com.oblenex.lite' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
    -M src/main/AndroidManifest.xml "${args[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/app.ap_"

# The compiled sources
cp -rs "$PWD/src/main/java/." "$T/src-main/"
rm "$T/src-main/vn/com/oblenex/lite/R.java" "$T/src-main/androidx/recyclerview/R.java"
find "$T/src-main/com/milevel/mediaplayer" -mindepth 1 -maxdepth 1 ! -name BuildConfig.java \
    -exec rm -rf {} +
