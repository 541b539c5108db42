#!/usr/bin/env bash
# Stand-in host for tests: the real Kafka broker (3.6.1, KRaft single node, no ZooKeeper) run
# locally on 127.0.0.1:9092, in the foreground. Fetches its jars on first use (from Maven Central,
# into target/lib, its own class path) and starts from an empty log dir each time.
# Usage: start.sh          fetch if needed, then run the broker (exec: this pid becomes java's)
#        start.sh fetch    only fetch the jars
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")"
lib=target/lib
if [ ! -f "$lib/.complete" ]; then
  rm -rf "$lib"
  mvn -B -q -f pom.xml dependency:copy-dependencies -DincludeScope=runtime -DoutputDirectory="$lib"
  touch "$lib/.complete"
fi
[ "${1:-}" = fetch ] && exit 0
rm -rf target/kafka-logs
log=-Dorg.slf4j.simpleLogger.defaultLogLevel=warn
id=$(java "$log" -cp "$lib/*" kafka.tools.StorageTool random-uuid)
java "$log" -cp "$lib/*" kafka.tools.StorageTool format --ignore-formatted -t "$id" -c server.properties
exec java "$log" -cp "$lib/*" kafka.Kafka server.properties
