// Android build steps that Maven has no plugin for, run by gmavenplus at generate-sources:
// 1. every AAR dependency is unpacked, and its classes.jar (with its libs/*.jar) takes its place on the class paths;
// 2. the app's resources are linked with the libraries' by Debian's aapt against the framework's resources: R for the
//    app, for every package the code reads an R from and for every library, and the resource APK Robolectric loads;
// 3. src/main/java less the bring-up list (pom.xml, bringup.excluded) is copied into target/ and compiled from there.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import groovyjarjarasm.asm.ClassReader
import groovyjarjarasm.asm.ClassWriter
import groovyjarjarasm.asm.commons.ClassRemapper
import groovyjarjarasm.asm.commons.SimpleRemapper
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

File base = project.basedir
File target = new File(project.build.directory)
File aars = new File(target, 'aars')
File javaSrc = new File(base, 'src/main/java')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

void unzip(File zip, File dest) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// Resource folders that this aapt, linking against the API 29 framework, cannot read.
boolean tooNew(File dir) {
    def m = dir.name =~ /-v(\d+)/
    return m.find() && (m.group(1) as int) > 29
}

// What this aapt (v1, linking against the API 29 framework) cannot read in a library's resources: newer framework
// attributes, <id> tags, and framework attributes that a styleable declares again with a format.
String filterRes(String text) {
    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    text = text.replaceAll(/<attr format="[^"]*" name="(android:\w+)"/, '<attr name="$1"')
    text.readLines().findAll { !(it =~ /android:(lStar|fontVariationSettings)|\?android:attr\/(dialogCornerRadius)/) }.join('\n')
}

void copyRes(File from, File to) {
    from.eachDir { d ->
        if (tooNew(d)) return
        File outDir = new File(to, d.name)
        outDir.mkdirs()
        d.eachFile { f ->
            File out = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
            else if (d.name.startsWith('values')) out.text = filterRes(f.getText('UTF-8'))
            // this aapt wants an id declared before a layout names it
            else out.text = filterRes(f.getText('UTF-8')).replace('"@id/', '"@+id/')
        }
    }
}

String manifestPackage(File manifest) {
    def m = manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
    return m.find() ? m.group(1) : null
}

// Copies a jar, renaming the classes its classes refer to: rename(internalName) gives the new name, or null to keep it.
void remapJar(File from, File to, Closure<String> rename) {
    def remapper = new SimpleRemapper([:]) {
        @Override String map(String key) { key.contains('.') ? null : rename.call(key) }
    }
    to.parentFile.mkdirs()
    new ZipFile(from).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(to)).withCloseable { out ->
            z.entries().each { e ->
                if (e.directory) return
                byte[] bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0)
                    bytes = writer.toByteArray()
                }
                out.putNextEntry(new ZipEntry(e.name))
                out.write(bytes)
                out.closeEntry()
            }
        }
    }
}

// Support-library classes that an AAR built before AndroidX still names, and their AndroidX names.
supportToAndroidx = [
    'android/support/annotation/'                : 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout' : 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/content/'                : 'androidx/core/content/',
    'android/support/v4/view/ViewPager'          : 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/'                   : 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView' : 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView'     : 'androidx/recyclerview/widget/RecyclerView',
]

String toAndroidx(String name) {
    def entry = supportToAndroidx.find { name.startsWith(it.key) }
    entry ? entry.value + name.substring(entry.key.length()) : null
}

// 1. AARs
def libraryRes = []
def libraryPackages = [] as LinkedHashSet
def extraJars = []
def aarArtifacts = project.artifacts.findAll { it.type == 'aar' }
aarArtifacts.each { a ->
    File dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.version}")
    boolean fresh = !new File(dir, 'AndroidManifest.xml').exists()
    if (fresh) unzip(a.file, dir)
    File res = new File(dir, 'res')
    File linked = new File(dir, 'res-linked')
    if (res.isDirectory() && !linked.exists()) copyRes(res, linked)
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        classes.parentFile.mkdirs()
        new ZipOutputStream(new FileOutputStream(classes)).close()
    }
    File jetified = new File(dir, 'classes-androidx.jar')
    if (fresh && new ZipFile(classes).withCloseable { z -> z.entries().any { z.getInputStream(it).text.contains('android/support/') } }) {
        remapJar(classes, jetified, this.&toAndroidx)
    }
    if (jetified.exists()) classes = jetified
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.eachWithIndex { File jar, int i ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-libs${i}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extraJars << extra
    }
    def pkg = manifestPackage(new File(dir, 'AndroidManifest.xml'))
    if (pkg) libraryPackages << pkg
    if (linked.isDirectory()) libraryRes << linked
}
if (extraJars) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraJars)
    project.artifacts = all
}

// 3. Sources less the bring-up list
def excluded = (project.properties['bringup.excluded'] ?: '').split(/\s+/).findAll { it } as Set
File srcCopy = new File(target, 'bringup-src')
srcCopy.deleteDir()
def keywords = ['is', 'do', 'if', 'for', 'new', 'int', 'try', 'case', 'else', 'enum', 'this', 'null', 'true', 'false'] as Set
def rPackages = [] as LinkedHashSet
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaSrc.toPath().relativize(f.toPath()).toString()
    String text = f.getText('UTF-8')
    (text =~ /(?m)^import\s+([\w.]+)\.R\b/).each { rPackages << it[1] }
    (text =~ /\b((?:[a-z]\w*\.)+)R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|array|anim|raw|xml|integer|bool|font|menu)\b/).each {
        rPackages << it[1][0..-2]
    }
    if (text =~ /(?<![\w.])R\.(id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|array|anim|raw|xml|integer|bool|font|menu)\b/) {
        def m = text =~ /(?m)^package\s+([\w.]+)/
        if (m.find()) rPackages << m.group(1)
    }
    if (rel in excluded) return
    File out = new File(srcCopy, rel)
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath())
}
// android.R is the framework's; a package whose R stands in the tree keeps it.
rPackages.removeAll { p ->
    p.startsWith('android') || p.split(/\./).any { it in keywords } || new File(javaSrc, p.replace('.', '/') + '/R.java').exists()
}

// 2. Resources
File manifest = new File(base, 'src/main/AndroidManifest.xml')
String appPackage = manifestPackage(manifest)
File genR = new File(target, 'generated-sources/r')
genR.deleteDir()
genR.mkdirs()
File apk = new File(target, 'resources.ap_')
def extra = (rPackages + libraryPackages - [appPackage]) as LinkedHashSet
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['android.framework'],
           '-J', genR.path, '-F', apk.path, '--extra-packages', extra.join(':')]
File appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libraryRes.each { cmd += ['-S', it.path] }
File assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// Classes left from files since put on the list must not stand in for them (-DkeepClasses reruns tests alone).
if (!System.getProperty('keepClasses')) new File(project.build.outputDirectory).deleteDir()

project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcCopy.path)
project.addCompileSourceRoot(genR.path)
File stubs = new File(base, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

// Robolectric reads the linked resources through this file on the test class path.
File testConfig = new File(target, 'generated-test-resources/robolectric')
File props = new File(testConfig, 'com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_custom_package=${appPackage}
"""
project.addTestResource(new Resource(directory: testConfig.path))

// The parcelize compiler plugin is published for the embeddable compiler (IntelliJ classes relocated under
// org.jetbrains.kotlin); kotlin-maven-plugin runs the plain compiler, so the plugin is handed to it un-relocated.
File parcelize = new File(session.localRepository.basedir,
        "org/jetbrains/kotlin/kotlin-parcelize-compiler/${project.properties['kotlin.version']}/kotlin-parcelize-compiler-${project.properties['kotlin.version']}.jar")
File plain = new File(target, 'kotlin-plugins/parcelize.jar')
if (!plain.exists()) {
    remapJar(parcelize, plain) { String key ->
        key.startsWith('org/jetbrains/kotlin/com/intellij/') ? key.substring('org/jetbrains/kotlin/'.length()) : null
    }
}
