/*
 * Selectable fonts, each giving a numeric id, a display name, an asset-relative font file path and
 * a size. Paths include spaces and both .ttf and .otf files, so they must be passed exactly as
 * written when loading from assets.
 */
package app.content;

public enum FontOption {
    Font3(0,"EBGaramond", "fonts/EBGaramond-Medium.ttf", 23, false),
    Font0(3,"Cerebri", "fonts/cerebri_medium.ttf", 20, false),
    Font1(1,"Avenir", "fonts/Avenir Medium.ttf", 20, false),
    Font2(2, "Cormorant","fonts/Cormorant-SemiBold.ttf", 24, false),
    Font4(4, "Eksell Display","fonts/Eksell Display Medium.otf", 24, false),
    Font5(5,"Futura", "fonts/futuram.ttf", 24, false),
    Font6(6,"Helvetica", "fonts/HelveticaNeue-Roman.otf", 20, false),
    Font7(7, "Inter","fonts/Inter-Medium.ttf", 20, false),
    Font8(8, "Lora","fonts/Lora-Regular.ttf", 20, false),
    Font9(9, "Montserrat","fonts/Montserrat-Medium.ttf", 20, true),
    Font10(10, "Nunito","fonts/Nunito-Medium.ttf", 20, true),
    Font11(11, "Playfair","fonts/PlayfairDisplay-Medium.ttf", 20, true),
    Font12(12, "Poppins","fonts/Poppins-Medium.ttf", 20, true),
    Font13(13, "Proxima","fonts/ProximaNova-Regular.otf", 24, true),
    Font14(14, "Quicksand","fonts/Quicksand-Medium.ttf", 20, true),
    Font15(15, "Raleway","fonts/Raleway-Medium.ttf", 20, true),
    ;


    /**
     * The id does not follow declaration order: Font3 comes first with id 0 and Font0 has id 3, so
     * mapping a stored number back must compare id rather than ordinal().
     */
    public final int id;
    public final String fontName, fontPath;
    public final int fontSize;
    FontOption(int id, String fontName, String fontPath, int fontSize, Boolean needLineAdjust) {
        this.id = id;
        this.fontName = fontName;
        this.fontPath = fontPath;
        this.fontSize = fontSize;
    }
}
