/*
 * Keeps fragment bookkeeping in four untyped slots whose contents depend on the constructor. Kind
 * 3 builds an ArrayList for added and HashMaps for active and registry, any other kind builds the
 * array-backed and sparse containers, and the no-argument constructor leaves every slot null. The
 * fragment methods cast added to ArrayList and active to HashMap, so they need the kind 3 layout.
 * The ad classes reuse an instance as shared state instead: added holds the loaded interstitial,
 * active holds the close callback and savedStates holds the load listener.
 */
package ads.wrappers;

import android.util.Log;
import android.util.SparseArray;

import fragment.FragmentStateManager;

import collection.ArrayBackedMap;
import collection.LongKeyedArray;

import fragment.Fragment;
import fragment.FragmentTransactionLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentStore {

    public static FragmentStore sInstance;
    public Object added;
    public Object active;
    public Object registry;
    public Object savedStates;

    public FragmentStore(int kind) {
        switch (kind) {
            case 3:
                added = new ArrayList<>();
                active = new HashMap<>();
                registry = new HashMap<>();
                return;
            default:
                added = new ArrayBackedMap();
                active = new SparseArray<>();
                registry = new LongKeyedArray();
                savedStates = new ArrayBackedMap();
                return;
        }
    }

    /**
     * A duplicate fragment is rejected with IllegalStateException before the list changes; the add
     * itself runs under the list's lock, and the fragment is flagged as added afterwards.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) added).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) added) {
            ((ArrayList) added).add(fragment);
        }
        fragment.added = true;
    }

    public Fragment findActiveFragment(String who) {
        FragmentStateManager fragmentStateManager = (FragmentStateManager) ((HashMap) active).get(who);
        if (fragmentStateManager != null) {
            return fragmentStateManager.c;
        }
        return null;
    }

    /**
     * Searches depth first: each active fragment is matched on who, and on a miss its child
     * manager's store is searched before the next active entry is tried.
     */
    public Fragment findFragmentByWho(String who) {
        for (FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>) ((HashMap) active).values()) {
            if (fragmentStateManager != null) {
                Fragment fragment = fragmentStateManager.c;
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childFragmentManager.store.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Skips the null values that makeInactive leaves in the map, so the result holds only live
     * managers.
     */
    public ArrayList getActiveFragmentStateManagers() {
        ArrayList list = new ArrayList<>();
        for (FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>) ((HashMap) active).values()) {
            if (fragmentStateManager != null) {
                list.add(fragmentStateManager);
            }
        }
        return list;
    }

    /**
     * Unlike getActiveFragmentStateManagers, this keeps a null for every inactive slot, so a map
     * with 2 live entries and 1 inactive entry gives a list of size 3.
     */
    public ArrayList getActiveFragments() {
        ArrayList list = new ArrayList<>();
        for (FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>) ((HashMap) active).values()) {
            if (fragmentStateManager != null) {
                list.add(fragmentStateManager.c);
                continue;
            }
            list.add(null);
        }
        return list;
    }

    /**
     * Returns the shared immutable empty list when nothing is added; otherwise it copies the list
     * under the lock, so callers can iterate without seeing later adds.
     */
    public List getFragments() {
        if (((ArrayList) added).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) added) {
            return new ArrayList<>((ArrayList) added);
        }
    }

    public void makeActive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.c;
        String fragmentWho = fragment.who;
        HashMap activeMap = (HashMap) active;
        // If a manager for the same who is already registered, it is kept and the new one is
        // ignored.
        if (activeMap.get(fragmentWho) != null) {
            return;
        }
        activeMap.put(fragment.who, fragmentStateManager);
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }

    public void makeInactive(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.c;
        if (fragment.retainInstance) {
            ((FragmentTransactionLog) savedStates).removeRetained(fragment);
        }
        // The fragment is marked inactive by mapping its who to null rather than removing the key;
        // the value tested is the manager that was there before.
        if ((FragmentStateManager) ((HashMap) active).put(fragment.who, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }

    public FragmentStore() {}
}
