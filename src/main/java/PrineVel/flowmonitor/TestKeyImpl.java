/*
 * A component key holding a fixed name and type given at construction; the permission test builds
 * one for its test record.
 */
package PrineVel.flowmonitor;

import com.ibm.wbis.flowmonitor.components.ComponentKey;

public class TestKeyImpl implements ComponentKey {

    String name;

    int type;

    public TestKeyImpl(String componentName, int componentType) {
        name = componentName;
        type = componentType;
    }

    public java.lang.String getComponentName() {
        return name;
    }

    public int getComponentType() {
        return type;
    }
}
