/*
 * Groups topics under titled sections, each with a title resource id and a fixed list of topics.
 * No topic appears in two categories, and many, such as Faith, Sleep or Kids, appear in none.
 */
package app.content;

import java.util.Arrays;
import java.util.List;

public enum TopicCategory {
    Others(2131951748, Arrays.asList(Topic.General)),
    BetterYou(2131951741, Arrays.asList(Topic.SelfEsteem, Topic.SelfLove, Topic.SelfGrowth)),
    HealthyRelationships(2131951750, Arrays.asList(Topic.Love, Topic.Friendships, Topic.Couples, Topic.Heartbreak)),
    LookBrightSide(2131951742, Arrays.asList(Topic.FindHappiness, Topic.PositiveMindset, Topic.Gratitude)),
    ReachYourGoals(2131951749, Arrays.asList(Topic.Career, Topic.GenerateWealth, Topic.Success, Topic.Business, Topic.Focus, Topic.School)),
    MentallyStrong(2131951746, Arrays.asList(Topic.Anxiety, Topic.HardTimes, Topic.Depression)),
    FindMotivation(2131951747, Arrays.asList(Topic.Motivation, Topic.StartYourDay, Topic.Quotes)),
    TakeCareHealth(2131951745, Arrays.asList(Topic.Body, Topic.Health, Topic.SexLife));
    /**
     * Raw List from Arrays.asList: fixed size, so add or remove throws
     * UnsupportedOperationException, and callers must cast elements to Topic.
     */
    public final List topics;
    public final int titleResId;
    TopicCategory(int titleResId, List topics) {
        this.titleResId = titleResId;
        this.topics = topics;
    }
}
