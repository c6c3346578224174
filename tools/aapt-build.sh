#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# to <build dir>/aar-files/. Args: <basedir> <build dir> <framework-res.apk>
#  0. copies src/main/java and stubs/android/java, less the files in leave-out.txt, to <build dir>/src-filtered
#  1. unzips each AAR, patches its res/ for aapt v1, puts its classes.jar (+ libs/*.jar) into <build dir>/lib-classes
#  2. runs aapt v1: src/main/res + every AAR res/ -> resources.ap_ and R.java for the app and every AAR package,
#     and compiles those R classes into <build dir>/lib-classes
#  4. starts <build dir>/classes afresh from lib-classes, so no class of an earlier build is left there
#  3. writes test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes
LIB=$TARGET/lib-classes
SRC=$TARGET/src-filtered
mkdir -p "$GEN" "$CLASSES" "$TARGET/test-classes/com/android/tools"

# 0. sources less the leave-out list (kotlin-maven-plugin has no excludes)
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs/android/java" ] && cp -r "$BASE/stubs/android/java/." "$SRC/"
while IFS= read -r line; do
  p=${line%%#*}; p=${p%"${p##*[![:space:]]}"}; p=${p#"${p%%[![:space:]]*}"}
  [ -z "$p" ] && continue
  case "$p" in
    src/main/java/*) rel=${p#src/main/java/} ;;
    stubs/android/java/*) rel=${p#stubs/android/java/} ;;
    *) echo "leave-out.txt: not a source path: $p"; exit 1 ;;
  esac
  [ -e "$BASE/$p" ] || echo "leave-out.txt: no such file: $p"
  rm -rf "${SRC:?}/$rel"
done < <(cat "${LEAVE_OUT_FILE:-$BASE/leave-out.txt}" ${LEAVE_OUT_EXTRA:-})

# steps 1-3 are skipped when the libraries, the manifest and src/main/res are as at the last run
STAMP=$(cd "$BASE" && { ls -l "$TARGET"/aar-files; find src/main/AndroidManifest.xml tools $(ls -d src/main/res 2>/dev/null) -type f -print0 | sort -z | xargs -0 md5sum; } | md5sum)
fresh_classes() {
  rm -rf "$CLASSES" "$TARGET/kotlin-classes"; cp -a "$LIB" "$CLASSES"
}
if [ -f "$TARGET/res.stamp" ] && [ "$(cat "$TARGET/res.stamp")" = "$STAMP" ] && [ -f "$LIB/com/ixvatro/R.class" ]; then
  echo "aapt-build: resources unchanged"; fresh_classes; exit 0
fi
rm -f "$TARGET/res.stamp"

# 1. unzip the AARs
rm -rf "$AAR_DIR" "$LIB"; mkdir -p "$AAR_DIR" "$LIB"
for a in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$AAR_DIR/$n" 2>/dev/null || true
done

# library res/ written for aapt2: rewrite the constructs aapt v1 rejects
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <font name="x">@font/y</font>          -> <item type="font" name="x">@font/y</item>
#  - <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
#  - <attr name="android:foo" format="..."/> -> <attr name="android:foo"/>  (framework attrs can't be redefined)
find "$AAR_DIR" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{<font\s+name="([^"]+)"\s*>([^<]*)</font>}{<item type="font" name="$1">$2</item>}g;
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr((?:\s+[a-z:]+="[^"]*")*?\s+name="android:[^"]+"(?:\s+[a-z:]+="[^"]*")*?)\s*(/?)>}{my($a,$e)=($1,$2); $a=~s/\s+format="[^"]*"//; "<attr$a$e>"}ge;
'
# library res dirs for API 30+ can't link against API 29 framework-res: drop them
find "$AAR_DIR" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +

# aapt v1 has no 'navigation' resource type: stage app res, move res/navigation*/ to res/xml*/,
# rewrite @navigation/ -> @xml/, and add an R.navigation alias class to the app R.java afterwards
APPRES=$TARGET/app-res
rm -rf "$APPRES"; mkdir -p "$APPRES"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APPRES/"
navnames=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
  for nf in "$nd"/*.xml; do
    [ -e "$xd/$(basename "$nf")" ] && { echo "conflict: $nf vs xml/"; exit 1; }
    mv "$nf" "$xd/"; navnames+=("$(basename "$nf" .xml)")
  done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
# aapt v1 rejects forward references (@id/x before @+id/x): use @+id/ everywhere outside values/
find "$APPRES" "$AAR_DIR" \( -path '*/res*/*.xml' -o -path "$APPRES/*/*.xml" \) ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

res_args=(-S "$APPRES")
pkgs=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$LIB"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$LIB"; done
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.ixvatro' | paste -sd: -)
rm -rf "${GEN:?}"/*
ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$TARGET/empty-assets; mkdir -p "$ASSETS"; }
aapt package -f -x -M "$BASE/tools/android-ext/AndroidManifest.xml" -S "$BASE/tools/android-ext/res" -F "$TARGET/android-ext.apk"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$TARGET/android-ext.apk" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"
# R.navigation alias (same ids as R.xml) in the app R.java
RJ=$GEN/com/ixvatro/R.java
if [ ${#navnames[@]} -gt 0 ]; then
  nav="    public static final class navigation {"
  for n in $(printf '%s\n' "${navnames[@]}" | sort -u); do
    id=$(sed -n "/public static final class xml {/,/}/s/.* int $n=\(0x[0-9a-f]*\);/\1/p" "$RJ")
    nav="$nav public static final int $n=$id;"
  done
  nav="$nav }"
  sed -i '$d' "$RJ"
  printf '%s\n}\n' "$nav" >> "$RJ"
fi
# 2b. R classes go onto the class path compiled, not as sources (they are large)
find "$GEN" -name R.java > "$TARGET/r-sources.txt"
javac -J-Xmx2g -nowarn -encoding UTF-8 -d "$LIB" @"$TARGET/r-sources.txt"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.ixvatro
P
fresh_classes
echo "$STAMP" > "$TARGET/res.stamp"
