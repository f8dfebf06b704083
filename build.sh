set -e
mvn -q test-compile
mkdir -p target/res/values
sed -nE '1i<resources>
/class/h; / int /{G; s/.* (.*) = (.*);\n.* (.*) \{/<public type="\3" name="\1" id="\2" \/>/p; /"id"/s/public(.*) id=.*/item\1 \/>/p}
$a</resources>' $(find src -name R.java) > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $(find ~/.m2 -name 'android-all-14-*.jar') -F target/app.ap_
(cd target/test-classes && unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | jar x)
mvn test
