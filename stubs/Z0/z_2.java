// Stands for Lottie's LottieListener under its obfuscated name (raw, so onResult takes Object).
package Z0;

import com.airbnb.lottie.LottieListener;

public interface z_2 extends LottieListener {
}
