// Stand-in for android.support.v7.widget.RecyclerView of com.android.support:recyclerview-v7 (the
// pre-AndroidX library, which Maven Central does not serve). expandablerecyclerview 3.0.0-RC1 is
// compiled against it: its Adapter and ViewHolder here are the AndroidX ones, so the expandable
// adapters run on the app's AndroidX RecyclerView. Nothing attaches this class itself, so an
// adapter finds no holders through it and refreshes rows by its notify calls alone.
package android.support.v7.widget;

import android.view.View;

public class RecyclerView {

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return null;
    }

    // The library's adapters implement onCreateViewHolder/onBindViewHolder with this ViewHolder in
    // their signatures: declared here with VH bound to it, javac bridges AndroidX's forms to them.
    public abstract static class Adapter<VH extends ViewHolder>
            extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {

        @Override
        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        @Override
        public abstract void onBindViewHolder(VH holder, int position);

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }
    }

    public abstract static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
