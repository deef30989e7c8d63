package com.draneTix.data.model;

import java.util.List;

import n8.k_2;
import n8.m_2;

/**
 * Any of the three parts may be null. The getters return the very lists passed to the constructor,
 * so a caller that modifies one also changes this object.
 */
@m_2(generateAdapter = true)
public final class MatchDetailsTeam {
    private MatchDetailsInfo info;
    private List<MatchDetailsBase> base;
    private List<MatchDetailsSpare> spare;


    public MatchDetailsTeam(@k_2(name = "info") MatchDetailsInfo info, @k_2(name = "base") List<MatchDetailsBase> base,
                            @k_2(name = "spare") List<MatchDetailsSpare> spare) {
        this.info = info;
        this.base = base;
        this.spare = spare;
    }

    public final MatchDetailsInfo getInfo() {
        return info;
    }

    public final List<MatchDetailsBase> getBase() {
        return base;
    }

    public final List<MatchDetailsSpare> getSpare() {
        return spare;
    }
}
