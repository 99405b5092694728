#!/bin/bash
# Stops the server through its control socket ("s"); with -n also the naming service if
# bin/start-server.sh started it. Same environment as bin/start-server.sh.
REPO=$(cd "$(dirname "$0")/.." && pwd)
RUN=${IC_HOME:-$REPO/run}; CONTROL_PORT=${CONTROL_PORT:-14502}
if [ -f "$RUN/server.pid" ]; then
  PID=$(cat "$RUN/server.pid")
  (exec 3<>/dev/tcp/127.0.0.1/$CONTROL_PORT && echo s >&3 && read -t 10 r <&3) 2>/dev/null || kill "$PID" 2>/dev/null
  for i in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.5; done
  rm -f "$RUN/server.pid"
fi
if [ "$1" = -n ] && [ -f "$RUN/nameserver.pid" ]; then
  PID=$(cat "$RUN/nameserver.pid")
  kill "$PID" 2>/dev/null
  for i in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.5; done
  rm -f "$RUN/nameserver.pid"
fi
echo "stopped"
