/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package z3;

public class a_2 implements java.util.concurrent.ThreadFactory {
    public a_2(Object... args) {
    }
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
