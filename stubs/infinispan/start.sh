#!/usr/bin/env bash
# Stand-in host for tests: the real Infinispan server (13.0.10.Final) run locally, Hot Rod and
# REST on 127.0.0.1:11222 without authentication, in the foreground. Fetches its jars on first
# use (from Maven Central, into target/lib); the server root is target/server, rebuilt from conf/
# with an empty data folder each time, so the tracked files stay untouched.
# Usage: start.sh          fetch if needed, then run the server (exec: this pid becomes java's)
#        start.sh fetch    only fetch the jars
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")"
lib=target/lib
root=target/server
if [ ! -f "$lib/.complete" ]; then
  rm -rf "$lib"
  mvn -B -q -f pom.xml dependency:copy-dependencies -DincludeScope=runtime -DoutputDirectory="$lib"
  touch "$lib/.complete"
fi
[ "${1:-}" = fetch ] && exit 0
rm -rf "$root/data" "$root/conf"
mkdir -p "$root"
cp -r conf "$root/conf"
exec java -Djgroups.bind.address=127.0.0.1 -Djava.net.preferIPv4Stack=true \
  -cp "$lib/*" org.infinispan.server.Bootstrap -s "$root"
