/*
 * Maps layout resources to their data-binding classes for the data binding runtime. A static table
 * gives each of 41 layouts a local index from 1 to 41. getLayoutId resolves a view tag to a
 * resource id through that table. getDataBinder turns a resource id into its index, checks the
 * root view's tag against the exact "layout/<name>_0" text and constructs the matching binding.
 * Layouts outside the table yield 0 or null rather than an error, so the runtime can fall back to
 * the base adapters mapper that collectDependencies lists.
 */
package com.draneTix;

import text.StringFormat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityTalmeVioBinding;
import app.binding.FragmentHostBindingImpl;
import app.binding.NavDrawerBindingImpl;
import app.binding.MatchDetailsBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.FrameContainerBindingImpl;
import app.binding.ContentHomeBindingImpl;
import app.binding.SearchListBindingImpl;
import app.binding.TitleListBindingImpl;
import app.binding.WatchChannelBinding;
import app.binding.ChannelsSearchListBindingImpl;
import app.binding.MainTabsBinding;
import app.binding.FragmentMatchChatTabBinding;
import app.binding.FragmentMatchDetailBinding;
import app.binding.FragmentMatchEventsTabBinding;
import app.binding.FormationTabsBindingImpl;
import binding.FragmentMatchSourceTabBinding;
import app.binding.CalendarBindingImpl;
import app.binding.SwipeRecyclerListBindingImpl;
import app.binding.FormationBindingImpl;
import app.binding.FormationLayoutBindingImpl;
import app.binding.TextListBindingImpl;
import app.binding.UpdateDialogBinding;
import app.binding.ChampionItemBinding;
import app.binding.ChannelItemBinding;
import app.binding.ItemChannelListBinding;
import app.binding.ItemEventLeftGoalBinding;
import app.binding.ItemEventLeftRedCardBinding;
import app.binding.SubstitutionBindingImpl;
import app.binding.EventItemBindingImpl;
import app.binding.EventRowBindingImpl;
import app.binding.RedCardRightItemBindingImpl;
import app.binding.SubstRightItemBindingImpl;
import binding.ItemEventRightYellowCardBinding;
import app.binding.ItemMatchesListBinding;
import app.binding.MatchesSectionBinding;
import binding.ItemSpareListBinding;
import app.binding.ChampionStandingBinding;
import app.binding.ItemTeamsInformationsSectionBinding;
import app.binding.ItemTeamsPlayersInformationBinding;

/**
 * The table, getLayoutId and both getDataBinder overloads must agree. A layout added to the table
 * without a matching switch case, or given a case without a table entry, makes getDataBinder
 * return null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are local indices. SparseIntArray.get returns 0 for
   * an absent key, so indices start at 1 and 0 means "not handled here". The initial capacity 41
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(41);

  static {
    // Index 1 must stay paired with case 1 of getDataBinder. The index, not the resource id,
    // decides which binding class is built.
    layoutIds.put(R.layout.activity_champion_detail, 1);
    layoutIds.put(R.layout.activity_channel_detail, 2);
    layoutIds.put(R.layout.activity_channel_setting, 3);
    layoutIds.put(R.layout.activity_home, 4);
    layoutIds.put(R.layout.activity_match_detail, 5);
    layoutIds.put(R.layout.app_bar_home, 6);
    layoutIds.put(R.layout.banner_ad_container, 7);
    layoutIds.put(R.layout.content_home, 8);
    layoutIds.put(R.layout.fragment_champions_tab, 9);
    layoutIds.put(R.layout.fragment_channels_detail, 10);
    layoutIds.put(R.layout.fragment_channels_setting, 11);
    layoutIds.put(R.layout.fragment_channels_tab, 12);
    layoutIds.put(R.layout.fragment_home, 13);
    layoutIds.put(R.layout.fragment_match_chat_tab, 14);
    layoutIds.put(R.layout.fragment_match_detail, 15);
    layoutIds.put(R.layout.fragment_match_events_tab, 16);
    layoutIds.put(R.layout.fragment_match_formation_tab, 17);
    layoutIds.put(R.layout.fragment_match_source_tab, 18);
    layoutIds.put(R.layout.fragment_matches_tab, 19);
    layoutIds.put(R.layout.fragment_players_informations, 20);
    layoutIds.put(R.layout.fragment_team0_formation_tab, 21);
    layoutIds.put(R.layout.fragment_team1_formation_tab, 22);
    layoutIds.put(R.layout.fragment_teams_informations, 23);
    layoutIds.put(R.layout.fragment_update_dialog, 24);
    layoutIds.put(R.layout.item_champion_list, 25);
    layoutIds.put(R.layout.item_channel_detail_list, 26);
    layoutIds.put(R.layout.item_channel_list, 27);
    layoutIds.put(R.layout.item_event_left_goal, 28);
    layoutIds.put(R.layout.item_event_left_red_card, 29);
    layoutIds.put(R.layout.item_event_left_subset, 30);
    layoutIds.put(R.layout.item_event_left_yellow_card, 31);
    layoutIds.put(R.layout.item_event_right_goal, 32);
    layoutIds.put(R.layout.item_event_right_red_card, 33);
    layoutIds.put(R.layout.item_event_right_subset, 34);
    layoutIds.put(R.layout.item_event_right_yellow_card, 35);
    layoutIds.put(R.layout.item_matches_list, 36);
    layoutIds.put(R.layout.item_matches_section, 37);
    layoutIds.put(R.layout.item_spare_list, 38);
    layoutIds.put(R.layout.item_teams_informations, 39);
    layoutIds.put(R.layout.item_teams_informations_section, 40);
    // Last entry. Its index 41 matches both the initial capacity and the highest switch case.
    layoutIds.put(R.layout.item_teams_players_information, 41);
  }

  /**
   * Example: "layout/item_spare_list_0" passes the prefix and suffix checks. substring(7, length -
   * 2) strips the 7-character "layout/" and the 2-character "_0", leaving "item_spare_list".
   * Reflection then reads the R.layout field of that name, and its id is returned because the
   * table maps it to 38.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags are "layout/<name>_0"; only the layouts registered above are known.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag, or one lacking either the prefix or the "_0" suffix (for example one ending in
      // "_1"), is not resolved at all.
      return 0;
    }
    try {
      // getInt(null) reads a static int field. A name with no such field throws
      // NoSuchFieldException, which is a ReflectiveOperationException and is caught below.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R but was never put in the table gets 0, so this method accepts
      // exactly the layouts getDataBinder can build.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // An unknown layout name resolves to 0, the same "not handled" value as an unregistered
      // layout.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts bind no variables by id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the only dependency, which is why the
    // list has capacity 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Translates the resource id into its local index. Any id missing from the table gives 0 and
    // goes straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so views from other layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout without a tag cannot be verified, so it fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one exact text for its layout. Because equals is
      // called on the string constant, a non-String tag compares false and also throws. Example:
      // R.layout.fragment_home maps to 13, and case 13 accepts only "layout/fragment_home_0" and
      // returns a new MainTabsBinding.
      switch(localizedLayoutId) {
        case  1: {
          // The binding class name need not echo the layout name: activity_champion_detail is
          // bound by ActivityTalmeVioBinding.
          if ("layout/activity_champion_detail_0".equals(tag)) {
            return new ActivityTalmeVioBinding(component, view);
          }
          // A mismatched tag throws IllegalArgumentException. The message is built with
          // StringFormat.concat from fixed text naming the expected layout, plus the tag received.
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_champion_detail is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_channel_detail_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_channel_detail is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_channel_setting_0".equals(tag)) {
            // Same binding class as case 2. The two layouts are told apart only by the tag text
            // checked before construction.
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_channel_setting is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_home_0".equals(tag)) {
            return new NavDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_match_detail_0".equals(tag)) {
            // The class is referenced by its full package name; no import line covers it.
            return new app.binding.FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_match_detail is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for app_bar_home is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/banner_ad_container_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for banner_ad_container is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for content_home is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_champions_tab_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_champions_tab is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_channels_detail_0".equals(tag)) {
            return new TitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_channels_detail is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_channels_setting_0".equals(tag)) {
            return new WatchChannelBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_channels_setting is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_channels_tab_0".equals(tag)) {
            return new ChannelsSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_channels_tab is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Any tag other than the one exact constant falls through to the throw, even one
            // naming a different registered layout.
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_match_chat_tab_0".equals(tag)) {
            return new FragmentMatchChatTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_match_chat_tab is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_match_detail_0".equals(tag)) {
            return new FragmentMatchDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_match_detail is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_match_events_tab_0".equals(tag)) {
            return new FragmentMatchEventsTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_match_events_tab is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_match_formation_tab_0".equals(tag)) {
            return new FormationTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_match_formation_tab is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_match_source_tab_0".equals(tag)) {
            return new FragmentMatchSourceTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_match_source_tab is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_matches_tab_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_matches_tab is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_players_informations_0".equals(tag)) {
            return new SwipeRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_players_informations is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_team0_formation_tab_0".equals(tag)) {
            return new FormationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_team0_formation_tab is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_team1_formation_tab_0".equals(tag)) {
            return new FormationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_team1_formation_tab is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_teams_informations_0".equals(tag)) {
            return new TextListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_teams_informations is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_update_dialog_0".equals(tag)) {
            // The binding is constructed fresh on each call; nothing is cached between calls for
            // the same view.
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_update_dialog is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/item_champion_list_0".equals(tag)) {
            return new ChampionItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_champion_list is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/item_channel_detail_list_0".equals(tag)) {
            return new ChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_channel_detail_list is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/item_channel_list_0".equals(tag)) {
            // Cases 26 and 27 build different binding classes even though both layouts are channel
            // list items.
            return new ItemChannelListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_channel_list is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/item_event_left_goal_0".equals(tag)) {
            return new ItemEventLeftGoalBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_left_goal is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/item_event_left_red_card_0".equals(tag)) {
            return new ItemEventLeftRedCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_left_red_card is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/item_event_left_subset_0".equals(tag)) {
            return new SubstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_left_subset is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/item_event_left_yellow_card_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_left_yellow_card is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/item_event_right_goal_0".equals(tag)) {
            return new EventRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_right_goal is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/item_event_right_red_card_0".equals(tag)) {
            return new RedCardRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_right_red_card is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/item_event_right_subset_0".equals(tag)) {
            return new SubstRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_right_subset is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/item_event_right_yellow_card_0".equals(tag)) {
            return new ItemEventRightYellowCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_event_right_yellow_card is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/item_matches_list_0".equals(tag)) {
            return new ItemMatchesListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_matches_list is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/item_matches_section_0".equals(tag)) {
            return new MatchesSectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_matches_section is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/item_spare_list_0".equals(tag)) {
            return new ItemSpareListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_spare_list is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/item_teams_informations_0".equals(tag)) {
            // Index 39 belongs to item_teams_informations and builds ChampionStandingBinding.
            // Index 40 is the separate section layout with its own binding.
            return new ChampionStandingBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_teams_informations is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/item_teams_informations_section_0".equals(tag)) {
            return new ItemTeamsInformationsSectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_teams_informations_section is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/item_teams_players_information_0".equals(tag)) {
            return new ItemTeamsPlayersInformationBinding(component, view);
          }
          // Final case. Like every case, it either returns a binding or throws, so control never
          // falls out of a matched case.
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_teams_players_information is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is absent from the table, because every index from 1 to 41
    // has a case that returns or throws.
    return null;
  }

  /**
   * This multi-view overload builds no binding: it returns null on every path. It throws only when
   * a registered layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is examined; later array elements are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
