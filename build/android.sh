#!/usr/bin/env bash
# A step of the Maven build (pom.xml), run from the project's folder with Maven's target folder:
# puts the classes of the AARs that Maven copied to TARGET/aar where javac and the tests find them,
# writes each AAR's R class from its R.txt, as Android's build does, and packages the app's manifest
# and resources with Debian's aapt for Robolectric.
set -euo pipefail
target=$1
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar-x"
mkdir -p "$target/classes" "$gen"
for aar in "$target"/aar/*.aar; do
    x=$target/aar-x/$(basename "$aar" .aar)
    mkdir -p "$x"
    unzip -qo "$aar" classes.jar R.txt AndroidManifest.xml -d "$x" || [ $? = 11 ]
    [ ! -f "$x/classes.jar" ] || unzip -qo "$x/classes.jar" -d "$target/classes"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)
    dir=${package//.//}
    # The first commit's own copies of library R classes are kept, not written again.
    if [ -s "$x/R.txt" ] && [ ! -e "src/main/java/$dir/R.java" ]; then
        mkdir -p "$gen/$dir"
        awk -v package="$package" '
            $1 == "int[]" { value = $0; sub(/^[^{]*/, "", value); field = "int[] " $3 " = " value }
            $1 == "int" { field = "int " $3 " = " $4 }
            { if (!($2 in fields)) types[n++] = $2; fields[$2] = fields[$2] "        public static " field ";\n" }
            END {
                print "package " package ";\n\npublic final class R {"
                for (i = 0; i < n; i++) printf "    public static final class %s {\n%s    }\n", types[i], fields[types[i]]
                print "}"
            }' "$x/R.txt" > "$gen/$dir/R.java"
    fi
done

aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=cn.jaldaren.micromall
PROPERTIES
