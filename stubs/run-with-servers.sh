#!/usr/bin/env bash
# Stand-in hosts for tests: runs the real Infinispan server (127.0.0.1:11222) and the real Kafka
# broker (127.0.0.1:9092) locally around a command, then stops them.
# Usage: run-with-servers.sh CMD [ARGS...]   (exits with CMD's exit code)
# Output of the servers: infinispan/target/server.log and kafka/target/broker.log (next to this file).
set -uo pipefail
here=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
[ $# -gt 0 ] || { echo "usage: $0 CMD [ARGS...]" >&2; exit 2; }
wait_s=${STUBS_START_TIMEOUT:-120}

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

for p in 11222 9092 9093; do
  if port_open $p; then echo "run-with-servers: port $p on 127.0.0.1 is already in use" >&2; exit 1; fi
done
# Fetch jars first (first time only; may take minutes), so the start timeout counts starting alone.
bash "$here/infinispan/start.sh" fetch && bash "$here/kafka/start.sh" fetch || exit 1

ispn_log=$here/infinispan/target/server.log
kafka_log=$here/kafka/target/broker.log
pids=()
alive() { local p; for p in "${pids[@]}"; do kill -0 "$p" 2>/dev/null && return 0; done; return 1; }
stop() {  # SIGTERM by pid, up to 15 s grace, then SIGKILL
  local p i
  for p in "${pids[@]}"; do kill -TERM "$p" 2>/dev/null; done
  for i in $(seq 1 30); do alive || break; sleep 0.5; done
  for p in "${pids[@]}"; do kill -KILL "$p" 2>/dev/null; wait "$p" 2>/dev/null; done
}
trap stop EXIT
trap 'exit 130' INT
trap 'exit 143' TERM

bash "$here/infinispan/start.sh" </dev/null >"$ispn_log" 2>&1 & ispn=$!; pids+=($ispn)
bash "$here/kafka/start.sh" </dev/null >"$kafka_log" 2>&1 & kafka=$!; pids+=($kafka)

fail() {
  echo "run-with-servers: $1" >&2
  echo "--- tail of $ispn_log" >&2; tail -n 30 "$ispn_log" >&2
  echo "--- tail of $kafka_log" >&2; tail -n 30 "$kafka_log" >&2
  exit 1
}
start=$SECONDS
until port_open 11222 && grep -q ISPN080001 "$ispn_log" && port_open 9092; do
  kill -0 $ispn 2>/dev/null || fail "Infinispan server exited"
  kill -0 $kafka 2>/dev/null || fail "Kafka broker exited"
  grep -q ISPN080028 "$ispn_log" && fail "Infinispan server failed to start (ISPN080028)"
  [ $((SECONDS - start)) -ge "$wait_s" ] && fail "servers not ready after ${wait_s}s"
  sleep 0.5
done
echo "run-with-servers: Infinispan and Kafka ready after $((SECONDS - start))s" >&2

# In the background (stdin kept) so that a TERM/INT to this script is handled at once: the
# command gets SIGTERM, then the servers are stopped.
"$@" <&0 & cmd=$!
trap 'kill -TERM $cmd 2>/dev/null; exit 143' TERM
trap 'kill -TERM $cmd 2>/dev/null; exit 130' INT
wait $cmd; exit $?
