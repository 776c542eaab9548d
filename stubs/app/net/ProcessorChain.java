// Stand-in for the media player's audio processor chain (not served).
package app.net;

public class ProcessorChain {
    public AudioStage[] stages;
    public SilenceTrimmer trimmer;
    public SpeedAdjuster adjuster;

    public ProcessorChain(int kind) {
    }
}
