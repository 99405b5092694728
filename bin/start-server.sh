#!/bin/bash
# Starts the naming service (the ORB library's TransientNameServer on 127.0.0.1:$NS_PORT) unless
# one is listening there, then the server in its own home directory, a copy of the repo's home/.
# Usage: bin/start-server.sh [server options, e.g. -sMyServer]
# Environment: IC_HOME (run dir, default ./run), NS_PORT (14500), ORB_PORT (14501),
# CONTROL_PORT (14502, the -z control socket).
set -e
REPO=$(cd "$(dirname "$0")/.." && pwd)
RUN=${IC_HOME:-$REPO/run}; NS_PORT=${NS_PORT:-14500}
ORB_PORT=${ORB_PORT:-14501}; CONTROL_PORT=${CONTROL_PORT:-14502}
[ -d "$RUN" ] || cp -r "$REPO/home" "$RUN"
cd "$REPO"
[ -f target/classes/Server/InterchangeServerMain.class ] || mvn -q -B compile
[ -s "$RUN/classpath.txt" ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$RUN/classpath.txt"
CP="$REPO/target/classes:$(cat "$RUN/classpath.txt")"
ORB="-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true -Dcom.sun.corba.ee.ORBServerHost=127.0.0.1
 -Dorg.omg.CORBA.ORBInitialHost=127.0.0.1 -Dorg.omg.CORBA.ORBInitialPort=$NS_PORT
 -Dorg.omg.CORBA.ORBClass=com.sun.corba.ee.impl.orb.ORBImpl -Dorg.omg.CORBA.ORBSingletonClass=com.sun.corba.ee.impl.orb.ORBSingleton"
if ! (exec 3<>/dev/tcp/127.0.0.1/$NS_PORT) 2>/dev/null; then
  nohup java ${ORB%% *} -Dcom.sun.corba.ee.ORBServerHost=127.0.0.1 -cp "$CP" com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer \
    -ORBInitialPort $NS_PORT > "$RUN/nameserver.out" 2>&1 &
  echo $! > "$RUN/nameserver.pid"
  for i in $(seq 1 60); do grep -q Ready "$RUN/nameserver.out" && break; sleep 0.5; done
fi
nohup java $ORB -Dh2.bindAddress=127.0.0.1 -Dorg.omg.CORBA.ORBServerId=1 -Dcom.sun.corba.ee.POA.ORBPersistentServerPort=$ORB_PORT \
  -Duser.home="$RUN" -cp "$CP" Server.InterchangeServerMain -z$CONTROL_PORT "$@" > "$RUN/server.out" 2>&1 &
echo $! > "$RUN/server.pid"
echo "server starting (pid $!), home $RUN, output $RUN/server.out"
