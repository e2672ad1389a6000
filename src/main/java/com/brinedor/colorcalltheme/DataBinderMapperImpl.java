/*
 * Translates between Android layout resource ids, the string tags carried by inflated root views,
 * and numeric binding-variable ids for the app's 29 data-bound layouts. getDataBinder first maps a
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one exact string expected for that layout before constructing the
 * matching binding class. getLayoutId runs the other direction, tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All tables are static and filled once in static initializers, and
 * collectDependencies hands back two further mappers from other packages.
 */
package com.brinedor.colorcalltheme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.databinding.FragmentAppliedThemeListBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentBackgroundByCategoryBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentCategoryWithThemesBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentChooseCallIconBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentChooseLanguageBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentCustomThemesBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentDialogAvatarAvailableBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentEditThemeWithSuggestionBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentLanguageInAppBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepFourBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepOneBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepThreeBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentOnboardingStepTwoBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentPermissionRationaleBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentStickerlistBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentThemesByCategoryBindingImpl;
import com.brinedor.colorcalltheme.databinding.FragmentTopThemeBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemAppliedThemeBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemBackgroundBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemCallIconBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemCategoryBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemCategoryHomeBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemImageOnboardStepOneBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemPagerTrendingThemesBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemRecommendedBackgroundBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemStickerBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemThemeBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemTopThemesHomeBindingImpl;
import com.brinedor.colorcalltheme.databinding.ItemTopTrendsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input gets a sentinel rather than an exception: null from either getDataBinder, 0 from
 * getLayoutId and null from convertBrIdToString. The exceptions raised by this class's own code
 * come from the tag checks, when a layout is known here but its root view carries no tag or, in
 * the single-view case, a different tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 29 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads a result of 0 as a
   * layout it does not handle. Adding a layout takes the next free number, a put in the static
   * block below, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTAPPLIEDTHEMELIST = 1;

  private static final int LAYOUT_FRAGMENTBACKGROUNDBYCATEGORY = 2;

  private static final int LAYOUT_FRAGMENTCATEGORYWITHTHEMES = 3;

  private static final int LAYOUT_FRAGMENTCHOOSECALLICON = 4;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMTHEMES = 6;

  private static final int LAYOUT_FRAGMENTDIALOGAVATARAVAILABLE = 7;

  private static final int LAYOUT_FRAGMENTEDITTHEMEWITHSUGGESTION = 8;

  private static final int LAYOUT_FRAGMENTLANGUAGEINAPP = 9;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPFOUR = 10;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPONE = 11;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPTHREE = 12;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPTWO = 13;

  private static final int LAYOUT_FRAGMENTPERMISSIONRATIONALE = 14;

  private static final int LAYOUT_FRAGMENTSTICKERLIST = 15;

  private static final int LAYOUT_FRAGMENTTHEMESBYCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTTOPTHEME = 17;

  /**
   * Constants from 18 onward belong to the item_ layouts, and 1 to 17 belong to the fragment_
   * layouts. Each group is in alphabetical order by layout name, which keeps the three parallel
   * lists in this class easy to compare line by line.
   */
  private static final int LAYOUT_ITEMAPPLIEDTHEME = 18;

  private static final int LAYOUT_ITEMBACKGROUND = 19;

  private static final int LAYOUT_ITEMCALLICON = 20;

  private static final int LAYOUT_ITEMCATEGORY = 21;

  private static final int LAYOUT_ITEMCATEGORYHOME = 22;

  private static final int LAYOUT_ITEMIMAGEONBOARDSTEPONE = 23;

  private static final int LAYOUT_ITEMPAGERTRENDINGTHEMES = 24;

  private static final int LAYOUT_ITEMRECOMMENDEDBACKGROUND = 25;

  private static final int LAYOUT_ITEMSTICKER = 26;

  private static final int LAYOUT_ITEMTHEME = 27;

  private static final int LAYOUT_ITEMTOPTHEMESHOME = 28;

  private static final int LAYOUT_ITEMTOPTRENDS = 29;

  /**
   * Maps each app layout resource id, an R.layout value, to its local constant. The initial
   * capacity of 29 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The pairings here must agree with the case labels in getDataBinder. A layout mapped to the
    // wrong constant would reach another layout's case, fail that case's tag comparison and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applied_theme_list, LAYOUT_FRAGMENTAPPLIEDTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_by_category, LAYOUT_FRAGMENTBACKGROUNDBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_with_themes, LAYOUT_FRAGMENTCATEGORYWITHTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_call_icon, LAYOUT_FRAGMENTCHOOSECALLICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_themes, LAYOUT_FRAGMENTCUSTOMTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_avatar_available, LAYOUT_FRAGMENTDIALOGAVATARAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_theme_with_suggestion, LAYOUT_FRAGMENTEDITTHEMEWITHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_in_app, LAYOUT_FRAGMENTLANGUAGEINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_four, LAYOUT_FRAGMENTONBOARDINGSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_one, LAYOUT_FRAGMENTONBOARDINGSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_three, LAYOUT_FRAGMENTONBOARDINGSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_two, LAYOUT_FRAGMENTONBOARDINGSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_rationale, LAYOUT_FRAGMENTPERMISSIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickerlist, LAYOUT_FRAGMENTSTICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_by_category, LAYOUT_FRAGMENTTHEMESBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_theme, LAYOUT_FRAGMENTTOPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applied_theme, LAYOUT_ITEMAPPLIEDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_icon, LAYOUT_ITEMCALLICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_home, LAYOUT_ITEMCATEGORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_onboard_step_one, LAYOUT_ITEMIMAGEONBOARDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_trending_themes, LAYOUT_ITEMPAGERTRENDINGTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_background, LAYOUT_ITEMRECOMMENDEDBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_themes_home, LAYOUT_ITEMTOPTHEMESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_trends, LAYOUT_ITEMTOPTRENDS);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.item_theme gives local
   * constant 27 from the lookup, and the switch reaches LAYOUT_ITEMTHEME. The tag equals
   * "layout/item_theme_0", so a new ItemThemeBindingImpl wrapping view is returned. A layout id
   * missing from the table returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts found in the lookup go on to the tag checks. For any other id, control skips
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. A tag that is not a String can never equal the expected
      // literal, so it ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag fails here for every known layout, before the layout-specific comparison,
      // and with a RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every value the lookup can produce, 1 through 29, has a case,
      // and each case either returns a binding or throws, so none falls through to the return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPLIEDTHEMELIST: {
          // The literal sits on the left of equals, so the call is made on the string constant and
          // a tag of any type is compared without a cast.
          if ("layout/fragment_applied_theme_list_0".equals(tag)) {
            return new FragmentAppliedThemeListBindingImpl(component, view);
          }
          // Reached when the view has a tag but not the one this layout expects. For example, a
          // view tagged "layout/item_sticker_0" passed with R.layout.fragment_top_theme lands
          // here, and the message includes that tag through string concatenation.
          throw new IllegalArgumentException("The tag for fragment_applied_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDBYCATEGORY: {
          if ("layout/fragment_background_by_category_0".equals(tag)) {
            return new FragmentBackgroundByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYWITHTHEMES: {
          if ("layout/fragment_category_with_themes_0".equals(tag)) {
            return new FragmentCategoryWithThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_with_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECALLICON: {
          if ("layout/fragment_choose_call_icon_0".equals(tag)) {
            return new FragmentChooseCallIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_call_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMTHEMES: {
          if ("layout/fragment_custom_themes_0".equals(tag)) {
            return new FragmentCustomThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGAVATARAVAILABLE: {
          if ("layout/fragment_dialog_avatar_available_0".equals(tag)) {
            return new FragmentDialogAvatarAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_avatar_available is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTHEMEWITHSUGGESTION: {
          if ("layout/fragment_edit_theme_with_suggestion_0".equals(tag)) {
            return new FragmentEditThemeWithSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_theme_with_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEINAPP: {
          if ("layout/fragment_language_in_app_0".equals(tag)) {
            return new FragmentLanguageInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEPFOUR: {
          if ("layout/fragment_onboarding_step_four_0".equals(tag)) {
            return new FragmentOnboardingStepFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEPONE: {
          if ("layout/fragment_onboarding_step_one_0".equals(tag)) {
            return new FragmentOnboardingStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEPTHREE: {
          if ("layout/fragment_onboarding_step_three_0".equals(tag)) {
            return new FragmentOnboardingStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTEPTWO: {
          if ("layout/fragment_onboarding_step_two_0".equals(tag)) {
            return new FragmentOnboardingStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONRATIONALE: {
          if ("layout/fragment_permission_rationale_0".equals(tag)) {
            return new FragmentPermissionRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERLIST: {
          if ("layout/fragment_stickerlist_0".equals(tag)) {
            return new FragmentStickerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMESBYCATEGORY: {
          if ("layout/fragment_themes_by_category_0".equals(tag)) {
            return new FragmentThemesByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_themes_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPTHEME: {
          if ("layout/fragment_top_theme_0".equals(tag)) {
            return new FragmentTopThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_theme is invalid. Received: " + tag);
        }
        // The item layouts follow the same rule as the fragment cases above: exactly one accepted
        // tag per layout and exactly one binding class per tag.
        case  LAYOUT_ITEMAPPLIEDTHEME: {
          if ("layout/item_applied_theme_0".equals(tag)) {
            return new ItemAppliedThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_applied_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUND: {
          if ("layout/item_background_0".equals(tag)) {
            return new ItemBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLICON: {
          if ("layout/item_call_icon_0".equals(tag)) {
            return new ItemCallIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHOME: {
          if ("layout/item_category_home_0".equals(tag)) {
            return new ItemCategoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEONBOARDSTEPONE: {
          if ("layout/item_image_onboard_step_one_0".equals(tag)) {
            return new ItemImageOnboardStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_onboard_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERTRENDINGTHEMES: {
          if ("layout/item_pager_trending_themes_0".equals(tag)) {
            return new ItemPagerTrendingThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_trending_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDBACKGROUND: {
          if ("layout/item_recommended_background_0".equals(tag)) {
            return new ItemRecommendedBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if ("layout/item_sticker_0".equals(tag)) {
            return new ItemStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPTHEMESHOME: {
          if ("layout/item_top_themes_home_0".equals(tag)) {
            return new ItemTopThemesHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_themes_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPTRENDS: {
          if ("layout/item_top_trends_0".equals(tag)) {
            return new ItemTopTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_trends is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts given as several root views. There is no switch here, so every path that
   * does not throw ends in null. For a known layout, it only checks that the first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and for length zero first keeps views[0] from being read on an empty
    // array, which would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the remaining elements of views are never
      // touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: it turns a root-view tag string back into its layout resource
   * id. Example: "layout/item_sticker_0" returns R.layout.item_sticker. A null tag, an unknown
   * string, or the same name with a different suffix such as "layout/item_sticker_1" each return
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class. Its 29
    // entries are therefore built on the first call here rather than when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id. For example, 41 gives "vm" and 0 gives "_all",
   * while any id outside 0 to 41 gives null because SparseArray.get returns null for missing keys.
   * As with getLayoutId, the first call is what initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers that handle layouts and variables this class does not: the base
   * adapters mapper from androidx.databinding and the one from the com.skydoves.bindables package.
   * Each call builds a new list holding new mapper instances. The capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own nested class, so the table is only
   * built once convertBrIdToString first reads it. The capacity of 42 equals the number of
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Ids are dense from 0 to 41. After "_all" at 0, the names follow in alphabetical order,
      // which keeps each name's id predictable from its position in the list.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter1");
      sKeys.put(3, "adapter2");
      sKeys.put(4, "adapter3");
      sKeys.put(5, "appliedTheme");
      sKeys.put(6, "appliedThemeAdapter");
      sKeys.put(7, "appliedThemeList");
      sKeys.put(8, "avatarAdapter");
      sKeys.put(9, "avatarList");
      sKeys.put(10, "avatarVm");
      sKeys.put(11, "background");
      sKeys.put(12, "backgroundAdapter");
      sKeys.put(13, "backgroundLoading");
      sKeys.put(14, "callIcon");
      sKeys.put(15, "callIconAdapter");
      sKeys.put(16, "callIconList");
      sKeys.put(17, "callIconVm");
      sKeys.put(18, "category");
      sKeys.put(19, "categoryAdapter");
      sKeys.put(20, "categoryBackgroundAdapter");
      sKeys.put(21, "categoryList");
      sKeys.put(22, "categoryListFull");
      sKeys.put(23, "categoryLoading");
      sKeys.put(24, "loading");
      sKeys.put(25, "recommendedBackgroundFlow");
      sKeys.put(26, "sharedVm");
      sKeys.put(27, "sticker");
      sKeys.put(28, "stickerAdapter");
      sKeys.put(29, "stickerList");
      sKeys.put(30, "submitted");
      sKeys.put(31, "theme");
      sKeys.put(32, "themeAdapter");
      sKeys.put(33, "themeList");
      sKeys.put(34, "themeLoading");
      sKeys.put(35, "themeTypeValue");
      sKeys.put(36, "toastMessage");
      sKeys.put(37, "topGallery");
      sKeys.put(38, "topGalleryLoading");
      sKeys.put(39, "trendingAdapter");
      sKeys.put(40, "trendingList");
      // This is the highest id, so 42 ids in total are recognized. Any larger or negative id finds
      // no entry.
      sKeys.put(41, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId and is initialized on first access, like
   * InnerBrLookup. Its keys are the same strings the switch in getDataBinder compares against. The
   * two lists must change together, or a tag accepted by one would be unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so "layout/item_theme_0" maps to R.layout.item_theme. The
     * capacity of 29 is the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each value is the same R.layout constant that INTERNAL_LAYOUT_ID_LOOKUP uses for that
      // layout, written here with the fully qualified R class name.
      sKeys.put("layout/fragment_applied_theme_list_0", com.brinedor.colorcalltheme.R.layout.fragment_applied_theme_list);
      sKeys.put("layout/fragment_background_by_category_0", com.brinedor.colorcalltheme.R.layout.fragment_background_by_category);
      sKeys.put("layout/fragment_category_with_themes_0", com.brinedor.colorcalltheme.R.layout.fragment_category_with_themes);
      sKeys.put("layout/fragment_choose_call_icon_0", com.brinedor.colorcalltheme.R.layout.fragment_choose_call_icon);
      sKeys.put("layout/fragment_choose_language_0", com.brinedor.colorcalltheme.R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_custom_themes_0", com.brinedor.colorcalltheme.R.layout.fragment_custom_themes);
      sKeys.put("layout/fragment_dialog_avatar_available_0", com.brinedor.colorcalltheme.R.layout.fragment_dialog_avatar_available);
      sKeys.put("layout/fragment_edit_theme_with_suggestion_0", com.brinedor.colorcalltheme.R.layout.fragment_edit_theme_with_suggestion);
      sKeys.put("layout/fragment_language_in_app_0", com.brinedor.colorcalltheme.R.layout.fragment_language_in_app);
      sKeys.put("layout/fragment_onboarding_step_four_0", com.brinedor.colorcalltheme.R.layout.fragment_onboarding_step_four);
      sKeys.put("layout/fragment_onboarding_step_one_0", com.brinedor.colorcalltheme.R.layout.fragment_onboarding_step_one);
      sKeys.put("layout/fragment_onboarding_step_three_0", com.brinedor.colorcalltheme.R.layout.fragment_onboarding_step_three);
      sKeys.put("layout/fragment_onboarding_step_two_0", com.brinedor.colorcalltheme.R.layout.fragment_onboarding_step_two);
      sKeys.put("layout/fragment_permission_rationale_0", com.brinedor.colorcalltheme.R.layout.fragment_permission_rationale);
      sKeys.put("layout/fragment_stickerlist_0", com.brinedor.colorcalltheme.R.layout.fragment_stickerlist);
      sKeys.put("layout/fragment_themes_by_category_0", com.brinedor.colorcalltheme.R.layout.fragment_themes_by_category);
      sKeys.put("layout/fragment_top_theme_0", com.brinedor.colorcalltheme.R.layout.fragment_top_theme);
      sKeys.put("layout/item_applied_theme_0", com.brinedor.colorcalltheme.R.layout.item_applied_theme);
      sKeys.put("layout/item_background_0", com.brinedor.colorcalltheme.R.layout.item_background);
      sKeys.put("layout/item_call_icon_0", com.brinedor.colorcalltheme.R.layout.item_call_icon);
      sKeys.put("layout/item_category_0", com.brinedor.colorcalltheme.R.layout.item_category);
      sKeys.put("layout/item_category_home_0", com.brinedor.colorcalltheme.R.layout.item_category_home);
      sKeys.put("layout/item_image_onboard_step_one_0", com.brinedor.colorcalltheme.R.layout.item_image_onboard_step_one);
      sKeys.put("layout/item_pager_trending_themes_0", com.brinedor.colorcalltheme.R.layout.item_pager_trending_themes);
      sKeys.put("layout/item_recommended_background_0", com.brinedor.colorcalltheme.R.layout.item_recommended_background);
      sKeys.put("layout/item_sticker_0", com.brinedor.colorcalltheme.R.layout.item_sticker);
      sKeys.put("layout/item_theme_0", com.brinedor.colorcalltheme.R.layout.item_theme);
      sKeys.put("layout/item_top_themes_home_0", com.brinedor.colorcalltheme.R.layout.item_top_themes_home);
      sKeys.put("layout/item_top_trends_0", com.brinedor.colorcalltheme.R.layout.item_top_trends);
    }
  }
}
