#!/usr/bin/env bash
# aar-prep.sh TARGET JAVAC [MANIFEST]
# Run by exec-maven-plugin after maven-dependency-plugin copied the AARs to TARGET/aar/{main,test}/*.aar.
#  1. Unzips each AAR's classes.jar (and libs/*.jar) into TARGET/classes (main) or TARGET/test-classes
#     (test), which are already on Maven's compile and test class paths.
#  2. Gives each AAR package an R class built from its R.txt. The ids in an AAR's R.txt are 0x0
#     placeholders; the R classes here get ids that are non-zero and the same for the same type/name
#     across all libraries, and styleable arrays sorted by id, as aapt would.
#  3. Only with MANIFEST: links all AAR res/ folders and MANIFEST with Debian's aapt2 (packages aapt and
#     android-framework-res) into TARGET/aar/resources.ap_, takes the R ids from that table, and points
#     Robolectric at it with TARGET/test-classes/com/android/tools/test_config.properties, the file the
#     Android Gradle plugin would write. Robolectric then sees real library resources and the activities
#     of MANIFEST. The app's own res/ beside MANIFEST is linked last, with the ids that the code names
#     kept by stable-ids.txt beside it, and gives R classes for the app package and for `unnamed`.
set -euo pipefail
T=$1 JAVAC=$2 MANIFEST=${3:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
stamp=$T/classes/.aar-prep.stamp key="$T $MANIFEST"
if [[ $(cat "$stamp" 2>/dev/null) == "$key" && -f $T/test-classes/.aar-prep.stamp &&
      -z $(find "$T"/aar/*/*.aar "$0" ${MANIFEST:+$MANIFEST "${MANIFEST%/*}/res" "${MANIFEST%/*}/stable-ids.txt"} -newer "$stamp" 2>/dev/null | head -1) ]]; then
  exit 0   # nothing changed since the last run
fi
rm -rf "$T/aar/r-src" "$T/aar/flat" "$T/aar/R.txt"
mkdir -p "$T/aar/flat"
: > "$T/aar/r.list"
for scope in main test; do
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    [[ -f $aar ]] || continue
    d=${aar%.aar}
    rm -rf "$d"
    unzip -qo "$aar" classes.jar 'libs/*.jar' R.txt AndroidManifest.xml ${MANIFEST:+'res/*'} -d "$d" \
      2>/dev/null || (($? == 11))   # 11: some of these names are not in this AAR
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [[ -f $j ]]; then unzip -qo "$j" -d "$out"; fi
    done
    if [[ -s $d/R.txt ]]; then
      echo "$scope $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt" >> "$T/aar/r.list"
    fi
    if [[ -n $MANIFEST && -d $d/res ]]; then
      # framework-res.apk is API 29: drop the API-31 android:lStar from declare-styleables (the R field
      # for it still comes from R.txt below)
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
      aapt2 compile --dir "$d/res" -o "$T/aar/flat/${d##*/}.zip"
    fi
  done
done
if [[ -n $MANIFEST ]]; then
  flats=(); for z in "$T"/aar/flat/*.zip; do flats+=(-R "$z"); done
  app=${MANIFEST%/*}
  if [[ -d $app/res ]]; then
    aapt2 compile --dir "$app/res" -o "$T/aar/app-res.zip"
    flats+=(-R "$T/aar/app-res.zip")
  fi
  aapt2 link -o "$T/aar/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay \
    ${app:+--stable-ids "$app/stable-ids.txt"} --java "$T/aar/r-src/main" --extra-packages unnamed \
    --output-text-symbols "$T/aar/R.txt" "${flats[@]}"
  mkdir -p "$T/test-classes/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$MANIFEST" \
    "$T/aar/resources.ap_" "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)" \
    > "$T/test-classes/com/android/tools/test_config.properties"
else
  : > "$T/aar/R.txt"
fi
awk -v gen="$T/aar/r-src" -v symbols="$T/aar/R.txt" '
function num(h,   i, v) { v = 0; h = tolower(h); sub(/^0x/, "", h)
  for (i = 1; i <= length(h); i++) v = v * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1
  return v }
function id(type, name,   k) {   # id from the linked table, else a new one in package 0x7e
  k = type SUBSEP name
  if (!(k in ids)) { if (!(type in tix)) tix[type] = ++nt; ids[k] = sprintf("0x7e%02x%04x", tix[type], ++cnt[type]) }
  return ids[k] }
function add(f, type, name, decl) {
  if ((f, type, name) in seen) return
  seen[f, type, name] = 1
  if (!((f, type) in body)) types[f] = types[f] " " type
  body[f, type] = body[f, type] "    public static final " decl ";\n" }
function styleable(f,   i, j, t, list) {   # emit array and indices, attrs sorted by id
  for (i = 0; i < m; i++) ord[i] = i
  for (i = 1; i < m; i++) for (j = i; j > 0 && num(av[ord[j - 1]]) > num(av[ord[j]]); j--) { t = ord[j]; ord[j] = ord[j - 1]; ord[j - 1] = t }
  list = ""
  for (i = 0; i < m; i++) { list = list (i ? ", " : "") av[ord[i]]; add(f, "styleable", an[ord[i]], "int " an[ord[i]] " = " i) }
  add(f, "styleable", arr, "int[] " arr " = { " list " }") }
BEGIN { while ((getline line < symbols) > 0) { split(line, w, " "); if (w[1] == "int" && w[2] != "styleable") ids[w[2], w[3]] = w[4] } }
{
  f = $1 SUBSEP $2; files[f] = 1
  while ((getline line < $3) > 0) {
    n = split(line, w, " ")
    if (w[1] == "int[]") {                      # int[] styleable Name { 0x0, 0x101031f }
      arr = w[3]; size = n - 5; m = 0
      for (i = 5; i < n; i++) { given[i - 5] = w[i]; sub(/,$/, "", given[i - 5]) }
      if (size == 0) add(f, "styleable", arr, "int[] " arr " = {}")
    } else if (w[2] == "styleable") {           # int styleable Name_attr index
      a = substr(w[3], length(arr) + 2)
      an[m] = w[3]; av[m] = (a ~ /^android_/) ? given[w[4]] : id("attr", a); m++
      if (m == size) styleable(f)
    } else {
      add(f, w[2], w[3], "int " w[3] " = " id(w[2], w[3]))
    }
  }
  close($3)
}
END {
  for (f in files) {
    split(f, p, SUBSEP); pk = p[2]; gsub(/\./, "/", pk); dir = gen "/" p[1] "/" pk
    system("mkdir -p \"" dir "\""); out = dir "/R.java"
    printf "package %s;\n\npublic final class R {\n", p[2] > out
    k = split(types[f], tl, " ")
    for (i = 1; i <= k; i++) printf "  public static final class %s {\n%s  }\n", tl[i], body[f, tl[i]] > out
    print "}" > out; close(out)
  }
}' "$T/aar/r.list"
for scope in main test; do
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  if [[ -d $T/aar/r-src/$scope ]]; then
    find "$T/aar/r-src/$scope" -name R.java > "$T/aar/r-$scope.args"
    "$JAVAC" -nowarn -implicit:none -encoding UTF-8 -d "$out" "@$T/aar/r-$scope.args"
  fi
  echo "$key" > "$out/.aar-prep.stamp"
done
