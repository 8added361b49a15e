#!/usr/bin/env bash
# Builds the resource table and the R classes with Debian's aapt.
# Unpacks each aar (classes to target/classes, res/ to aapt), pins every id that
# src/main/java/ru/alrenix/R.java lists and the build defines, and writes the
# config that tells Robolectric where the manifest, resources and assets are.
set -euo pipefail
T=${1:-target}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/pins/values"
RES=() PKGS=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" ; done
  case "$n" in androidx.*) continue ;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
M=$ROOT/src/main/AndroidManifest.xml
A=$ROOT/src/main/assets; mkdir -p "$A"
# first pass: which resources does the build define?
aapt package -f --auto-add-overlay -M "$M" -S "$ROOT/src/main/res" "${RES[@]}" -I "$FW" \
  -F "$T/plain.ap_" > /dev/null
aapt dump resources "$T/plain.ap_" | sed -n 's/.*spec resource 0x[0-9a-f]* ru.alrenix:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' > "$T/plain.txt"
python3 - "$ROOT/src/main/java/ru/alrenix/R.java" "$T/plain.txt" "$T/pins/values/public.xml" <<'PY'
import re, sys
def table(path):
    out, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m: kind = m.group(1); continue
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", line)
        if m and kind: out[(kind, m.group(1))] = m.group(2)
    return out
wanted = table(sys.argv[1])
defined = {}
for line in open(sys.argv[2]):
    kind, name = line.split()
    defined[(kind, name.replace(".", "_"))] = name
with open(sys.argv[3], "w") as f:
    f.write("<resources>\n")
    for (kind, name), value in sorted(wanted.items()):
        if kind == "id":
            f.write(f'<item type="id" name="{name}"/>\n')
        elif (kind, name) not in defined:
            continue
        f.write(f'<public type="{kind}" name="{defined.get((kind, name), name)}" id="{value}"/>\n')
    f.write("</resources>\n")
PY
aapt package -f -m --auto-add-overlay -M "$M" -S "$T/pins" -S "$ROOT/src/main/res" "${RES[@]}" -I "$FW" \
  -A "$A" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA" > /dev/null
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$M
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_assets=$A
android_custom_package=ru.alrenix
P
# the R classes go straight to target/classes: the compiler leaves out ru/alrenix/R.java, the id table
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
