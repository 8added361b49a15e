package ru.alrenix.appui.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import ru.alrenix.appui.f_wb;

/**
 * Two fixed tabs, both built with f_wb: true for the first and false for the second.
 */
public class ViewPagerAdapterWB extends FragmentPagerAdapter {
    /**
     * Переменные
     * --SparseArray registeredFragments - в этой переменной храним ссылки на
     * вкладки Фрагментов
     **/
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private String[] titles = null;

    public ViewPagerAdapterWB(FragmentManager fm) {
        super(fm);
    }

    public void addTitles(String... list) {
        titles = list;
    }

    // Этот метод удаляет номер удаляемого Фрагмента из SparseArray
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which builds only positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // Фрагмент для первой вкладки
                return f_wb.newInstance(true);
            case 1: // Фрагмент для второй вкладки
                return f_wb.newInstance(false);
        }
        return null;
    }

    // Заголовки вкладок
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be set through addTitles before tabs are drawn, or this throws on null.
        // Positions without a title show "NULL".
        return (position < titles.length) ? titles[position] : "NULL";
    }

    // Возвращает объект фрагмента для вкладки по ее номеру
    public Fragment getRegisteredFragment(int position) {
        // Returns null when the tab at this position has not been instantiated or has been
        // destroyed.
        return registeredFragments.get(position);
    }

    // Этот метод возвращает созданный Фрагмент в виде Объекта, сохраняет ссылку
    // в SparseArray и возвращает ее клиенту.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // получаем фрагмент для вкладки по ее номеру
        Fragment fragment = (Fragment) super.instantiateItem(container,
                position);
        // добавляем его в SparseArray
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
