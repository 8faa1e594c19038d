package menu;

/**
 * Click on a popup/tools menu item; id is the clicked item's id.
 */
public interface OnItemClickListener {

    void onItemClick(int id);
}
