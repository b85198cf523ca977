/*
 * Maps nine chat list-item layouts to their data-binding classes and back. getDataBinder turns a
 * layout resource id into a local code of 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the tag string expected for that layout, and only then builds the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString turns a bindable-property number into its name
 * through InnerBrLookup. collectDependencies supplies two further mappers. All tables are static,
 * filled once in class initializers and only read afterwards.
 */
package com.dalrivel.sendbirdhelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileImageMeBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatFileImageOtherBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatUserMeBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemChatUserOtherBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatAdminBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatFileMeBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatFileOtherBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatFileVideoMeBindingImpl;
import com.dalrivel.sendbirdhelper.databinding.ListItemGroupChatFileVideoOtherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and must stay positive: SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_LISTITEMCHATFILEIMAGEME = 1;

  private static final int LAYOUT_LISTITEMCHATFILEIMAGEOTHER = 2;

  private static final int LAYOUT_LISTITEMCHATUSERME = 3;

  private static final int LAYOUT_LISTITEMCHATUSEROTHER = 4;

  private static final int LAYOUT_LISTITEMGROUPCHATADMIN = 5;

  private static final int LAYOUT_LISTITEMGROUPCHATFILEME = 6;

  private static final int LAYOUT_LISTITEMGROUPCHATFILEOTHER = 7;

  private static final int LAYOUT_LISTITEMGROUPCHATFILEVIDEOME = 8;

  private static final int LAYOUT_LISTITEMGROUPCHATFILEVIDEOOTHER = 9;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 9 matches
   * the nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_file_image_me, LAYOUT_LISTITEMCHATFILEIMAGEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_file_image_other, LAYOUT_LISTITEMCHATFILEIMAGEOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_user_me, LAYOUT_LISTITEMCHATUSERME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_user_other, LAYOUT_LISTITEMCHATUSEROTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_chat_admin, LAYOUT_LISTITEMGROUPCHATADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_chat_file_me, LAYOUT_LISTITEMGROUPCHATFILEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_chat_file_other, LAYOUT_LISTITEMGROUPCHATFILEOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_chat_file_video_me, LAYOUT_LISTITEMGROUPCHATFILEVIDEOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_chat_file_video_other, LAYOUT_LISTITEMGROUPCHATFILEVIDEOOTHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_chat_user_me yields 3 and goes to the
    // LAYOUT_LISTITEMCHATUSERME case, while any resource id not registered here yields 0 and skips
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unrelated
      // layouts never hit the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form for that layout. A view of a known
      // layout carrying any other tag throws IllegalArgumentException with the received tag,
      // rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMCHATFILEIMAGEME: {
          if ("layout/list_item_chat_file_image_me_0".equals(tag)) {
            return new ListItemChatFileImageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_file_image_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHATFILEIMAGEOTHER: {
          if ("layout/list_item_chat_file_image_other_0".equals(tag)) {
            return new ListItemChatFileImageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_file_image_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHATUSERME: {
          if ("layout/list_item_chat_user_me_0".equals(tag)) {
            return new ListItemChatUserMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_user_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHATUSEROTHER: {
          if ("layout/list_item_chat_user_other_0".equals(tag)) {
            return new ListItemChatUserOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_user_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPCHATADMIN: {
          if ("layout/list_item_group_chat_admin_0".equals(tag)) {
            return new ListItemGroupChatAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPCHATFILEME: {
          if ("layout/list_item_group_chat_file_me_0".equals(tag)) {
            return new ListItemGroupChatFileMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_file_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPCHATFILEOTHER: {
          if ("layout/list_item_group_chat_file_other_0".equals(tag)) {
            return new ListItemGroupChatFileOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_file_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPCHATFILEVIDEOME: {
          if ("layout/list_item_group_chat_file_video_me_0".equals(tag)) {
            return new ListItemGroupChatFileVideoMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_file_video_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPCHATFILEVIDEOOTHER: {
          if ("layout/list_item_group_chat_file_video_other_0".equals(tag)) {
            return new ListItemGroupChatFileVideoOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_chat_file_video_other is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the nine registered here; a tag mismatch for a known
    // layout never reaches this line because it throws instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views in the array are
      // not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. A null tag returns before the map is consulted,
    // and an unknown tag gets 0 from the null check below, so 0 serves as the "no layout" answer.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/list_item_group_chat_admin_0" returns
    // R.layout.list_item_group_chat_admin, the reverse of the tag check made in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a number outside 0 to 12, so callers get null rather than
    // an exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call and always holds the same two mappers, in this order. The
    // initial capacity of 2 fits them exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sendbird.uikit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexes 0 to 12 are contiguous and each maps to one property name. The initial capacity of
     * 13 matches those entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Index 0 is reserved for "_all" rather than for a single named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "emoji");
      sKeys.put(3, "enabled");
      sKeys.put(4, "highlightInfo");
      sKeys.put(5, "message");
      sKeys.put(6, "messageGroupType");
      sKeys.put(7, "messageList");
      sKeys.put(8, "reaction");
      sKeys.put(9, "selected");
      sKeys.put(10, "user");
      sKeys.put(11, "userInfo");
      sKeys.put(12, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the pairs in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings
     * that getDataBinder compares against. A layout added there needs a matching entry here and a
     * new switch case, or its tag will not resolve in both directions.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/list_item_chat_file_image_me_0", com.dalrivel.sendbirdhelper.R.layout.list_item_chat_file_image_me);
      sKeys.put("layout/list_item_chat_file_image_other_0", com.dalrivel.sendbirdhelper.R.layout.list_item_chat_file_image_other);
      sKeys.put("layout/list_item_chat_user_me_0", com.dalrivel.sendbirdhelper.R.layout.list_item_chat_user_me);
      sKeys.put("layout/list_item_chat_user_other_0", com.dalrivel.sendbirdhelper.R.layout.list_item_chat_user_other);
      sKeys.put("layout/list_item_group_chat_admin_0", com.dalrivel.sendbirdhelper.R.layout.list_item_group_chat_admin);
      sKeys.put("layout/list_item_group_chat_file_me_0", com.dalrivel.sendbirdhelper.R.layout.list_item_group_chat_file_me);
      sKeys.put("layout/list_item_group_chat_file_other_0", com.dalrivel.sendbirdhelper.R.layout.list_item_group_chat_file_other);
      sKeys.put("layout/list_item_group_chat_file_video_me_0", com.dalrivel.sendbirdhelper.R.layout.list_item_group_chat_file_video_me);
      sKeys.put("layout/list_item_group_chat_file_video_other_0", com.dalrivel.sendbirdhelper.R.layout.list_item_group_chat_file_video_other);
    }
  }
}
