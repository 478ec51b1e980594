#!/usr/bin/env python3
"""Keeps the bring-up list (pom.xml, bringup.excluded) to the files of src/main/java that do not compile yet.

usage: python3 build/bringup.py . [--shrink all | --shrink PATH...]

--shrink first takes the given paths (relative to src/main/java; 'all' = every entry) off pom.xml's
bringup.excluded list. Then it compiles (mvn -B -o compile: offline, once the dependencies are fetched) and adds
every file that reports an error to the
list, again and again, until the build compiles. The last build log is REPO/target/bringup-last.log.
A compiler crash with no file named stops the loop: find the file by hand and add it to the list.
"""
import re, subprocess, sys, os
repo = os.path.abspath(sys.argv[1]); POM = os.path.join(repo, 'pom.xml')
def read_ex():
    m = re.search(r'<bringup.excluded>(.*?)</bringup.excluded>', open(POM).read(), re.S)
    return set(m.group(1).split())
def write_ex(ex):
    p = open(POM).read()
    body = '\n' + ''.join('      %s\n' % e for e in sorted(ex)) + '    '
    p = re.sub(r'<bringup.excluded>.*?</bringup.excluded>', lambda m: '<bringup.excluded>' + body + '</bringup.excluded>', p, flags=re.S)
    open(POM, 'w').write(p)
args = sys.argv[2:]
if args and args[0] == '--shrink':
    ex = read_ex()
    ex = set() if args[1:] == ['all'] else ex - set(args[1:])
    write_ex(ex)
for it in range(80):
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=repo, capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs(os.path.join(repo, 'target'), exist_ok=True)
    open(os.path.join(repo, 'target/bringup-last.log'), 'w').write(out)
    if r.returncode == 0:
        print('compiles; excluded', len(read_ex()), flush=True); sys.exit(0)
    bad = set(re.findall(r'^\[ERROR\] ' + re.escape(repo) + r'/target/bringup-src/([^:\[]+\.(?:kt|java))', out, re.M))
    if not bad:
        print('failure naming no file; see target/bringup-last.log'); sys.exit(1)
    ex = read_ex() | bad
    write_ex(ex)
    print('round', it, 'added', len(bad), 'excluded', len(ex), flush=True)
