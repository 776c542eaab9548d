// Stands for androidx Fragment under its obfuscated name: w builds the view, S keeps it, E is its manager.
package g0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class r extends Fragment {
    public View S;
    public boolean P;
    public J_2 E;

    public void P(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        S = w(inflater, container, savedInstanceState);
        return S;
    }
}
