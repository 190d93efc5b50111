// Stand-in for MagicIndicator's FragmentContainerHelper (not served by any registry we reach): the position of a
// title, or past either end one made up by repeating the end title's width.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        int end = index < 0 ? 0 : positionDataList.size() - 1;
        PositionData last = positionDataList.get(end);
        int shift = (index - end) * (last.mRight - last.mLeft);
        PositionData result = new PositionData();
        result.mLeft = last.mLeft + shift;
        result.mTop = last.mTop;
        result.mRight = last.mRight + shift;
        result.mBottom = last.mBottom;
        return result;
    }
}
