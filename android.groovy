// Android glue for a plain Maven build, run by gmavenplus:execute in generate-sources.
// Bound by GMavenPlus: project, session, log.
//  1. unpack every resolved AAR (any scope) under target/aar/ and put its classes.jar
//     (and any libs/*.jar) on Maven's class paths in place of the .aar;
//  2. patch library res/ for aapt 1 (Debian's aapt cannot read some aapt2-era XML);
//  3. aapt package: app res + library res -> target/resources.apk and target/R.txt;
//  4. write R.java for the app (all symbols) and for every library package (its own
//     R.txt symbols, with the app's final ids) into target/generated-sources/r;
//  5. write com/android/tools/test_config.properties for Robolectric (binary resources);
//  0. first: link src/main/java, less the pom's android.excludes, into target/generated-sources/main.
import groovy.io.FileType
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def props = project.properties
String aapt = props.getProperty('android.aapt', 'aapt')
String frameworkRes = props.getProperty('android.frameworkRes')
String appPackage = props.getProperty('android.package')
File base = project.basedir
File target = new File(project.build.directory)
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
File aarRoot = new File(target, 'aar')
File rDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.apk')

// 0. sources: every file of src/main/java but the excluded ones, as links (compiler messages name the link)
File mainSrc = new File(target, 'generated-sources/main')
def excluded = (props.getProperty('android.excludes', '') - ~/(?s)<!--.*?-->/).tokenize() as Set
mainSrc.deleteDir()
File javaRoot = new File(base, 'src/main/java')
javaRoot.eachFileRecurse(FileType.FILES) { f ->
    String rel = javaRoot.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    File link = new File(mainSrc, rel)
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry $e.name in $zip")
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}

// aapt 1 rejects five things that aapt2-built AARs contain.
def patchForAapt1 = { File res ->
    if (!res.isDirectory()) return
    // <macro name="m">value</macro> (material >= 1.6): drop the definitions, inline every @macro/m
    def macros = [:]
    res.eachFileRecurse(FileType.FILES) { f ->
        if (!f.parentFile.name.startsWith('values') || !f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8')
        if (!t.contains('<macro')) return
        (t =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
        f.setText(t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, ''), 'UTF-8')
    }
    res.eachFileRecurse(FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8'), o = t
        for (int i = 0; i < 5 && t.contains('@macro/'); i++) {
            t = t.replaceAll(/@macro\/(\w+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        }
        if (f.parentFile.name.startsWith('values')) {
            // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // <dimen>30%</dimen>: aapt 1 takes a fraction only as an <item> with format="fraction"
            t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            // format= on a re-declared android: attr ("Attribute android:alpha has already been defined")
            t = t.replaceAll(/(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")/, '$1$2')
        } else {
            // forward reference to an id declared later in the same file
            t = t.replace('"@id/', '"@+id/')
        }
        if (t != o) f.setText(t, 'UTF-8')
    }
}

// 1. AARs -> classes.jar on the class path
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def libDirs = []
for (a in new ArrayList(project.artifacts)) {
    if (a.type != 'aar') continue
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    if (!dir.isDirectory()) {
        File tmp = new File(dir.path + '.tmp')
        tmp.deleteDir()
        unzip(a.file, tmp)
        patchForAapt1(new File(tmp, 'res'))
        if (!tmp.renameTo(dir)) throw new IllegalStateException("cannot rename $tmp")
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        project.artifacts.add(extra)
    }
    if (a.scope in ['compile', 'runtime']) libDirs << dir   // test-scope AARs (androidx.test) bring no app resources
}

// 3. resources apk + R.txt (first -S wins: app, then libraries in Maven's resolution order)
File aaptJava = new File(target, 'aapt-r')
aaptJava.mkdirs()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '-M', manifest.path,
           '-I', frameworkRes, '-F', apk.path, '-J', aaptJava.path, '--output-text-symbols', target.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libDirs.each { d -> if (new File(d, 'res').isDirectory()) cmd += ['-S', new File(d, 'res').path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libDirs.each { d -> if (new File(d, 'assets').isDirectory()) cmd += ['-A', new File(d, 'assets').path] }
def out = new StringBuilder(), err = new StringBuilder()
def proc
try { proc = cmd.execute() } catch (IOException e) {
    throw new IllegalStateException("cannot run '$aapt': apt-get install -y aapt android-framework-res", e)
}
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n$err")
log.info("aapt: ${libDirs.size()} AARs -> ${apk.name} (${apk.length() >> 10} KiB)")

// 4. R classes from R.txt
def readSymbols = { File f ->
    def m = new LinkedHashMap()
    f.eachLine('UTF-8') { l -> def p = l.split(' ', 4); if (p.length == 4) m[p[1] + ' ' + p[2]] = p }
    m
}
def all = readSymbols(new File(target, 'R.txt'))
def writeR = { String pkg, Collection keys ->
    def sb = new StringBuilder("/* generated from R.txt by android.groovy */\npackage ${pkg};\n\npublic final class R {\n")
    keys.findAll { all.containsKey(it) }.groupBy { it.split(' ')[0] }.each { type, ks ->
        sb << "  public static final class ${type} {\n"
        ks.each { k -> def p = all[k]; sb << "    public static final ${p[0]} ${p[2]} = ${p[3]};\n" }
        sb << "  }\n"
    }
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.setText(sb.append('}\n').toString(), 'UTF-8')
}
rDir.deleteDir()
writeR(appPackage, all.keySet())
def perPackage = [:].withDefault { new LinkedHashSet() }
libDirs.each { d ->
    File rtxt = new File(d, 'R.txt')
    if (!rtxt.isFile() || rtxt.length() == 0) return
    def pkg = (new File(d, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
    if (pkg != appPackage) perPackage[pkg].addAll(readSymbols(rtxt).keySet())
}
perPackage.each { pkg, keys -> writeR(pkg, keys) }
project.addCompileSourceRoot(rDir.path)
log.info("R: ${appPackage} + ${perPackage.size()} library packages")

// 5. Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory)
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
cfg.withWriter('UTF-8') { p.store(it, 'written by android.groovy') }
