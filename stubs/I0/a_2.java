// Stands for androidx PagerAdapter under its obfuscated name: the real callbacks hand on to g..f.
package I0;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
    public abstract int g();

    public abstract boolean i(View view, Object object);

    public abstract Object h(ViewGroup container, int position);

    public abstract void r(ViewGroup container);

    public abstract void b(ViewGroup container, Object object);

    public abstract void j(Object object);

    public abstract void f();

    @Override
    public int getCount() {
        return g();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return i(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return h(container, position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        r(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        b(container, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        j(object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        f();
    }
}
