#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# every AAR of the dependency tree into target/aar-files/.
#  1. unzip each AAR's classes.jar and libs/*.jar into target/classes (so they are on the
#     compile, test and Robolectric class paths),
#  2. run aapt (Android 10's aapt1) over res/ plus every AAR's res/, generating R.java for the
#     app package and every library package into target/generated-sources/aapt, and the binary
#     resource table target/resources.ap_ that Robolectric loads.
set -euo pipefail
APP_PKG=${1:?usage: android-prepare.sh APP_PACKAGE [EXTRA_R_PACKAGES colon-separated]}
EXTRA=${2:-}
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/generated-sources/aapt
# AARs still compiled against the old support library (android.support.*) get jetified
# (class and resource references rewritten to androidx.*) by Google's Jetifier.
JET_IN=()
for f in $T/aar-files/*.aar; do
  case "$(basename "$f")" in androidx.*|com.google.*) continue;; esac
  unzip -p "$f" classes.jar > $T/probe.jar 2>/dev/null || true
  if [ "$(unzip -p $T/probe.jar '*.class' 2>/dev/null | grep -ac 'android/support/v[47]/\|android/support/annotation/')" -gt 0 ]; then
    mv "$f" "$f.support"; JET_IN+=("$f.support" "$f")
  fi
done
rm -f $T/probe.jar
if [ ${#JET_IN[@]} -gt 0 ]; then
  echo "android-prepare: jetifying $((${#JET_IN[@]} / 2)) AAR(s)"
  java -cp "$T/jetifier-lib/*" scripts/Jetify.java "${JET_IN[@]}"
  for ((i = 0; i < ${#JET_IN[@]}; i += 2)); do rm -f "${JET_IN[$i]}"; done
fi
RES=() PKGS=()
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qqo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # -n: a class the build compiled over a library one (a stand-in in stubs/) stays on a later run
    if [ -f "$j" ]; then unzip -qqn "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 fix-ups for res/ written by newer tools: <id name=x/> -> <item type="id" name=x/>;
    # no format="" on android: attrs re-declared in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    # aapt1 needs ids to exist before "@id/x" is used (aapt2 creates them): use "@+id/x" in XML files
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/versions $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
[ -n "$EXTRA" ] && PKGS+=(${EXTRA//:/ })
# res/values/public.xml: every resource that res/ defines keeps the number the code's R fragments give it
java scripts/PublicIds.java res src/main/java
aapt package -f -m --auto-add-overlay \
  -M AndroidManifest.xml -S res -A assets "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.ap_
N=$(ls $T/aar-files | wc -l)
# copy-dependencies copies them afresh next time: no stale AAR from an older version stays behind
rm -rf $T/aar-files
echo "android-prepare: $N AARs, ${#PKGS[@]} R packages, R.java files: $(find $T/generated-sources/aapt -name R.java | wc -l)"
