// Stand-in for OneSignal's in-app message click (no such library here): a_3 is its click id.
package unnamed;

public class rJa {
    public String a_3;
}
