/*
 * Prints a fixed version string to standard output when run.
 */
package air.cn.melretra.airgame3dcar;

public class GetVersionCode {
    public static void main(String[] argu) {
    	System.out.println("1.0.0");
    }
}
