/*
 * Content topics, each holding resource ids for a name and a description plus a string code. For
 * every constant the code is its ordinal written as a decimal string, from "0" for General to "43"
 * for Postpartum. TopicCategory groups some of these topics for display.
 */
package app.content;

public enum Topic {
    General(2131951650,2131951651,"0"),
    Love(2131951671,2131951672,"1"),
    Career(2131951633,2131951634,"2"),
    SelfEsteem(2131951695,2131951696,"3"),
    Anxiety(2131951627,2131951628,"4"),
    Friendships(2131951648,2131951649,"5"),
    Health(2131951663,2131951664,"6"),
    Success(2131951709,2131951710,"7"),
    Gratitude(2131951652,2131951653,"8"),
    SexLife(2131951701,2131951702,"9"),
    PositiveMindset(2131951681,2131951682,"10"),
    GenerateWealth(2131951711,2131951712,"11"),
    Body(2131951629,2131951630,"12"),
    Focus(2131951646,2131951647,"13"),
    SelfGrowth(2131951697,2131951698,"14"),
    FindHappiness(2131951645,2131951658, "15"),
    HardTimes(2131951659,2131951660,"16"),
    Faith(2131951637,2131951638,"17"),
    Spirituality(2131951705,2131951706,"18"),
    SelfLove(2131951699,2131951700,"19"),
    Sassy(2131951691,2131951692,"20"),
    Couples(2131951635,2131951636,"21"),
    Heartbreak(2131951666,2131951665,"22"),
    FallInLove(2131951640,2131951639,"23"),
    NewBeginnings(2131951676,2131951675,"24"),
    School(2131951694,2131951693,"25"),
    Business(2131951657,2131951656,"26"),
    Hustling(2131951668,2131951667,"27"),
    Grief(2131951655,2131951654,"28"),
    Depression(2131951644,2131951643,"29"),
    Calm(2131951632,2131951631,"30"),
    Sleep(2131951704,2131951703,"31"),
    InnerPeace(2131951680,2131951679,"32"),
    Heal(2131951662,2131951661,"33"),
    Motivation(2131951674,2131951673,"34"),
    StartYourDay(2131951708,2131951707,"35"),
    Addiction(2131951626,2131951625,"36"),
    ReflectiveQuestions(2131951690,2131951689,"37"),
    Quotes(2131951688,2131951687,"38"),
    Kids(2131951670,2131951669,"39"),
    Parenting(2131951678,2131951677,"40"),
    Pregnancy(2131951686,2131951685,"41"),
    Fertility(2131951642,2131951641,"42"),
    Postpartum(2131951684,2131951683,"43");


    /**
     * code is fixed text, so it keeps its value if constants are reordered, while ordinal() would
     * change; inserting a constant anywhere but the end breaks the match between the two.
     */
    public final String code;
    public final int nameResId, descResId;
    /**
     * Takes the two resource ids before the code, the reverse of how the fields are declared.
     */
    Topic(int nameResId, int descResId, String code) {
        this.code = code;
        this.nameResId = nameResId;
        this.descResId = descResId;
    }
}
