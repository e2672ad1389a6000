#!/usr/bin/env python3
"""Build helper run by Maven (exec-maven-plugin).
 `unpack` (module android-deps, generate-resources):
 1. unpack the AARs that maven-dependency-plugin copied: classes.jar (+ libs/*.jar) into that
    module's target/classes (the app depends on the module, so kotlinc, javac and surefire see
    them), res/ into target/aar-res/<aar>/res patched from aapt2-only syntax to aapt v1's;
 `aapt` (module app, generate-sources):
 1b. copy src/main/java to the compiled copy, less the files of the left-out list;
 2. build a stub 'android' package holding the public framework resources of API 30-35
    (ids read from android-all) that Debian's API-29 framework-res.apk lacks;
 3. write values/public.xml from the checked-in R.java files so aapt keeps their ids;
 4. run aapt v1 -> target/resources.ap_ + library R.java files;
 5. write com/android/tools/test_config.properties for Robolectric."""
import argparse, fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

import json
ap = argparse.ArgumentParser()
ap.add_argument('cmd', choices=['unpack', 'aapt'])
ap.add_argument('--aars')                 # unpack: dir of *.aar
ap.add_argument('--classes')              # unpack: where classes go
ap.add_argument('--aar-res')              # both: dir of patched AAR res + packages.json
ap.add_argument('--android-all')          # aapt: android-all jar
ap.add_argument('--manifest')
ap.add_argument('--res')
ap.add_argument('--assets')
ap.add_argument('--rjava', nargs='*', default=[])  # checked-in R.java files whose ids are pinned
ap.add_argument('--out')                  # aapt: target dir
ap.add_argument('--gen-src')              # aapt: where library R.java go
ap.add_argument('--test-classes')
ap.add_argument('--src-root')             # aapt: the checked-in java source root
ap.add_argument('--src-copy')             # aapt: the filtered copy that gets compiled
ap.add_argument('--left-out')             # aapt: list of checked-in sources not compiled (README: Left out of the build)
ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
a = ap.parse_args()
AAPT = shutil.which('aapt') or sys.exit('aapt missing: apt-get install aapt android-framework-res')

def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr); sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout

def unpack():
    resroot = os.path.abspath(a.aar_res); shutil.rmtree(resroot, ignore_errors=True); os.makedirs(resroot)
    os.makedirs(a.classes, exist_ok=True)
    lib_res, packages = [], []
    for aar in sorted(glob.glob(os.path.join(a.aars, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                with z.open(inner) as f, zipfile.ZipFile(f) as cj:
                    for e in cj.infolist():
                        if e.is_dir() or (e.filename.startswith('META-INF/') and not e.filename.endswith('.kotlin_module')) or e.filename == 'module-info.class':
                            continue
                        cj.extract(e, a.classes)
            man = z.read('AndroidManifest.xml').decode('utf-8')
            pkg = re.search(r'package="([^"]+)"', man).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if rtxt.strip():
                packages.append(pkg)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if res:
                d = os.path.join(resroot, name)
                for n in res:
                    z.extract(n, d)
                lib_res.append(os.path.join(d, 'res'))
    patch(lib_res)
    json.dump({'res': lib_res, 'packages': sorted(set(packages))}, open(os.path.join(resroot, 'aars.json'), 'w'), indent=1)
    print(f'android-build unpack: {len(lib_res)} AAR res dirs, {len(set(packages))} R packages', file=sys.stderr)
def patch(lib_res):
  macros = {}
  files = [f for d in lib_res for f in glob.glob(os.path.join(d, '**', '*.xml'), recursive=True)]
  for f in files:
      if '/values' in f:
          for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
              macros[m.group(1)] = m.group(2).strip()
  def macro(m, macros):
      v = macros[m.group(1)]
      while v.startswith('@macro/'):
          v = macros[v[7:]]
      return v
  for f in files:
      s = open(f, encoding='utf-8').read(); o = s
      if '/values' in f:
          s = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', s, flags=re.S)           # aapt2 <macro>
          s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)      # aapt2 <id>
          s = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',                     # fraction in <dimen>
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
          s = re.sub(r'<attr (?:format="[^"]*" )name="(android:[^"]+)"', r'<attr name="\1"', s)  # no re-typing android: attrs
          s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
      else:
          s = s.replace('"@id/', '"@+id/')          # aapt1 does not allow forward references to ids
      s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macro(m, macros), s)
      if s != o:
          open(f, 'w', encoding='utf-8').write(s)

# ---------- 2. stub 'android' package with the API 30+ public resources ----------
def copy_sources():
  """The compiled copy of src/main/java: all but the files named in the left-out list (a path or a glob a line)."""
  pats = [l.split('#')[0].strip() for l in open(a.left_out)] if a.left_out else []
  pats = [p for p in pats if p]
  shutil.rmtree(a.src_copy, ignore_errors=True)
  n = 0
  for f in glob.glob(os.path.join(a.src_root, '**', '*'), recursive=True):
      rel = os.path.relpath(f, a.src_root)
      if os.path.isdir(f) or any(fnmatch.fnmatch(rel, p) for p in pats):
          continue
      dst = os.path.join(a.src_copy, rel); os.makedirs(os.path.dirname(dst), exist_ok=True)
      shutil.copyfile(f, dst); n += 1
  print(f'android-build: {n} sources copied to {a.src_copy}', file=sys.stderr)

def aapt():
  copy_sources()
  out = os.path.abspath(a.out)
  info = json.load(open(os.path.join(a.aar_res, 'aars.json')))
  lib_res, packages = info['res'], info['packages']
  stub = os.path.join(out, 'android-stub')
  stub_apk = os.path.join(stub, 'stub.apk')
  if not os.path.exists(stub_apk):
      shutil.rmtree(stub, ignore_errors=True); os.makedirs(os.path.join(stub, 'res', 'values'))
      have = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):', run([AAPT, 'dump', 'resources', a.framework])))
      types = ['attr', 'color', 'dimen', 'string', 'style', 'drawable', 'integer', 'bool', 'id']
      jp = run(['javap', '-cp', a.android_all, '-constants'] + ['android.R$' + t for t in types])
      defs, pubs, t = [], [], None
      for line in jp.splitlines():
          m = re.match(r'public final class android\.R\$(\w+)', line)
          if m: t = m.group(1); continue
          m = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
          if not m or t is None: continue
          n, v = m.group(1), int(m.group(2)) & 0xffffffff
          if t == 'style': n = n.replace('_', '.')
          if f'{t}/{n}' in have: continue
          defs.append({'attr': f'<attr name="{n}"/>', 'color': f'<color name="{n}">#ff000000</color>',
                       'dimen': f'<dimen name="{n}">0dp</dimen>', 'string': f'<string name="{n}">x</string>',
                       'style': f'<style name="{n}"/>', 'drawable': f'<drawable name="{n}">#ff000000</drawable>',
                       'integer': f'<integer name="{n}">0</integer>', 'bool': f'<bool name="{n}">false</bool>',
                       'id': f'<item type="id" name="{n}"/>'}[t])
          pubs.append(f'<public type="{t}" name="{n}" id="0x{v:08x}"/>')
      open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w').write('<resources>\n' + '\n'.join(defs + pubs) + '\n</resources>\n')
      open(os.path.join(stub, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
      run([AAPT, 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'), '-S', os.path.join(stub, 'res'), '-F', stub_apk])

  # ---------- 3. public.xml from the checked-in R.java files ----------
  def sanitize(n): return re.sub(r'[.\-]', '_', n)
  avail = {}   # type -> {field: resname}
  FILETYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
               'navigation', 'raw', 'transition', 'xml'}
  VALUETAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr', 'integer': 'integer',
               'bool': 'bool', 'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
               'drawable': 'drawable', 'fraction': 'fraction', 'id': 'id'}
  for f in glob.glob(os.path.join(a.res, '*', '*')):
      d = os.path.basename(os.path.dirname(f)); base = d.split('-')[0]
      if base == 'values':
          s = open(f, encoding='utf-8').read()
          for m in re.finditer(r'<([\w-]+)\s+([^>]*?)name="([^"]+)"', s):
              tag, attrs, n = m.groups()
              typ = VALUETAGS.get(tag)
              if tag == 'item':
                  tm = re.search(r'type="(\w+)"', m.group(0)); typ = tm.group(1) if tm else None
              if typ and not n.startswith('android:'):
                  avail.setdefault(typ, {})[sanitize(n)] = n
      elif base in FILETYPES:
          n = os.path.basename(f).split('.')[0]
          avail.setdefault(base, {})[sanitize(n)] = n
      if f.endswith('.xml'):
          for n in re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()):
              avail.setdefault('id', {})[sanitize(n)] = n
  pins, seen, unpinned = [], {}, set()
  for rj in a.rjava:
      typ = None
      for line in open(rj, encoding='utf-8'):
          m = re.search(r'\bclass (\w+)', line)
          if m: typ = m.group(1); line = line[m.end():]
          for field, v in re.findall(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6})\b', line):
              if typ == 'styleable': continue
              key = (typ, field)
              if key in seen:
                  if seen[key] != v.lower(): sys.exit(f'{rj}: {typ}.{field}={v} clashes with {seen[key]}')
                  continue
              seen[key] = v.lower()
              if typ == 'attr' or int(v[4:6], 16) == 1:
                  # aapt v1 aborts with "First type is not attr!" unless attr is type 0x01, so
                  # attr can't be pinned, nor whatever else the R puts at type 0x01
                  unpinned.add(typ); continue
              name = avail.get(typ, {}).get(field)
              if name is None and typ == 'id': name = field
              if name is None:
                  print(f'android-res: warning: {typ}/{field} of {os.path.basename(rj)} is not in {a.res}; its id is not pinned', file=sys.stderr); continue
              if typ == 'id': pins.append(f'  <item type="id" name="{name}"/>')
              pins.append(f'  <public type="{typ}" name="{name}" id="{v.lower()}"/>')
  pubres = os.path.join(out, 'public-res'); shutil.rmtree(pubres, ignore_errors=True); os.makedirs(os.path.join(pubres, 'values'))
  open(os.path.join(pubres, 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(pins) + '\n</resources>\n')

  # ---------- 4. aapt ----------
  gen = os.path.abspath(a.gen_src); shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
  apk = os.path.join(out, 'resources.ap_')
  cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '-M', a.manifest, '-S', a.res, '-S', pubres]
  for d in lib_res: cmd += ['-S', d]
  cmd += ['-I', a.framework, '-I', stub_apk, '-F', apk, '-J', gen,
          '--custom-package', 'aapt.unused', '--extra-packages', ':'.join(sorted(set(packages)))]
  if a.assets and os.path.isdir(a.assets): cmd += ['-A', a.assets]
  run(cmd)
  # the app's own R is checked in; aapt's copy only tells the values of what was not pinned
  fresh = open(os.path.join(gen, 'aapt', 'unused', 'R.java')).read()
  shutil.rmtree(os.path.join(gen, 'aapt'), ignore_errors=True)
  if unpinned and a.src_copy:
      newval, arrays = {}, {}
      typ = None
      for line in fresh.splitlines():
          m = re.search(r'public static final class (\w+)', line)
          if m: typ = m.group(1); continue
          m = re.search(r'public static final int (\w+)=(0x[0-9a-f]+|\d+);', line)
          if m: newval[(typ, m.group(1))] = m.group(2)
      for m in re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\};', fresh):
          arrays[m.group(1)] = m.group(2)
      for rj in a.rjava:
          rel = os.path.relpath(rj, a.src_root)
          dst = os.path.join(a.src_copy, rel)
          txt = open(dst, encoding='utf-8').read()
          def fix_fields(block_typ, body):
              def rep(m):
                  nv = newval.get((block_typ, m.group(1)))
                  return m.group(0) if nv is None else f'{m.group(1)} = {nv}'
              return re.sub(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|\d+)(?=\s*;)', rep, body)
          out, typ, pos = [], None, 0
          # split by class blocks
          parts = re.split(r'(\bclass \w+)', txt)
          for i, part in enumerate(parts):
              m = re.match(r'class (\w+)', part)
              if m: typ = m.group(1); out.append(part); continue
              if typ in unpinned or typ == 'styleable':
                  if typ == 'styleable':
                      part = re.sub(r'(int\[\]\s+(\w+)\s*=\s*\{)([^}]*)\}',
                                    lambda m: m.group(1) + (arrays.get(m.group(2), m.group(3))) + '}', part)
                  part = fix_fields(typ, part)
              out.append(part)
          new_txt = ''.join(out)
          if new_txt != txt:
              open(dst, 'w', encoding='utf-8').write(new_txt)
              print(f'android-res: {rel}: values of {sorted(unpinned)} and styleable taken from aapt (not pinnable with aapt v1)', file=sys.stderr)

  # ---------- 5. Robolectric's build-system properties ----------
  pkg = re.search(r'package="([^"]+)"', open(a.manifest).read()).group(1)
  p = os.path.join(a.test_classes, 'com', 'android', 'tools'); os.makedirs(p, exist_ok=True)
  open(os.path.join(p, 'test_config.properties'), 'w').write(
      f'android_merged_manifest={os.path.abspath(a.manifest)}\nandroid_resource_apk={apk}\nandroid_custom_package={pkg}\n')
  print(f'android-res: {len(lib_res)} AAR res dirs, {len(set(packages))} R packages, {len(pins)} pinned lines -> {apk}', file=sys.stderr)

unpack() if a.cmd == "unpack" else aapt()
