// Stand-in for the UMP consent form presenter (not served; never used).
package C3;

public final class m_2 {

    public m_2(Object app, Object a, Object view, Object b, Object spec, Object loader) {
    }
}
