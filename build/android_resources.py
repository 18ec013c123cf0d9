#!/usr/bin/env python3
"""Build step (run by Maven's antrun in generate-sources): puts the classes of every AAR on the class
paths, compiles the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
writes the app's R class and one R class per library package (with the merged ids), and writes the
config through which Robolectric finds the resources."""
import os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SIGNATURE = re.compile(r'META-INF/[^/]*\.(SF|RSA|DSA|EC)$')


def unpack_classes(jar_bytes, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            if not entry.is_dir() and not SIGNATURE.search(entry.filename):
                jar.extract(entry, dest)


def extract(kind, classes_dir):
    libs = []
    folder = os.path.join(target, 'aar', kind)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        out = os.path.join(target, 'aar-x', name[:-4])
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            if not os.path.isdir(out):
                aar.extractall(out)
            for entry in aar.namelist():
                if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                    unpack_classes(aar.read(entry), classes_dir)
        libs.append(out)
    return libs


def macros(res):
    found = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and '/values' in root:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    found[m.group(1)] = m.group(2)
    return found


def edit_res(lib):
    """A copy of the library's res/ that aapt v1 reads."""
    src = os.path.join(lib, 'res')
    dest = os.path.join(target, 'aar-res', os.path.basename(lib))
    if os.path.isdir(dest):
        return dest
    found = macros(src)
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            while '@macro/' in text:
                text = re.sub(r'@macro/([\w.]+)', lambda m: found[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr( format="[^"]*")? name="(android:\w+)"( format="[^"]*")?', r'<attr name="\2"', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="lStarCompat" format="float"/>')
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
    return dest


def symbols(path):
    out = {}
    for line in open(path):
        kind, cls, name, value = line.rstrip('\n').split(' ', 3)
        out[(cls, name)] = (kind, value)
    return out


def write_r(package, entries, gen):
    classes = {}
    for (cls, name), (kind, value) in entries:
        classes.setdefault(cls, []).append(f'    public static {kind} {name} = {value};')
    body = ''.join(f'  public static final class {c} {{\n' + '\n'.join(lines) + '\n  }\n' for c, lines in sorted(classes.items()))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def main():
    classes = os.path.join(target, 'classes')
    libs = extract('main', classes)
    extract('test', os.path.join(target, 'test-classes'))
    res_dirs = [edit_res(lib) for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    gen = os.path.join(target, 'generated-sources', 'r')
    txt = os.path.join(target, 'r-txt')
    for d in (gen, txt):
        os.makedirs(d, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen,
               '--output-text-symbols', txt, '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
               '-S', os.path.join(base, 'src/main/res')]
    for d in res_dirs:
        command += ['-S', d]
    command += ['-A', os.path.join(base, 'src/main/assets'), '-I', FRAMEWORK, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(command, check=True)
    merged = symbols(os.path.join(txt, 'R.txt'))
    done = {'io.uployal.simeynalavka'}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
        if package in done or not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(package)
        own = symbols(rtxt)
        # Symbols only in the dropped newer folders keep no resource: 0, or their own index in a styleable.
        write_r(package, [(k, merged.get(k, (kind, value if k[0] == 'styleable' and kind == 'int' else ('{ }' if kind == 'int[]' else '0'))))
                          for k, (kind, value) in own.items()], gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
        f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n"
        "android_custom_package=io.uployal.simeynalavka\n")


main()
