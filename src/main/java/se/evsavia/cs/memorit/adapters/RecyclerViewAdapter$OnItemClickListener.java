package se.evsavia.cs.memorit.adapters;

import se.evsavia.cs.memorit.data.Task;

/**
 * Callbacks receive adapter positions; onItemClick also receives the task at that position.
 */
public interface RecyclerViewAdapter$OnItemClickListener {
        void onItemClick(Task task, int index);
        void onItemLongClick(int index);
}
