/*
 * A thread whose run method only calls ___init.$moduleStop.
 */
package ballerina.ldap._1_0_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    public void run () {
        ___init.$moduleStop();
    }
}
