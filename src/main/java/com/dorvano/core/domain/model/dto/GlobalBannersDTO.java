/*
 * Response that carries a list of banner objects.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.BannerBO;

import java.util.ArrayList;

public class GlobalBannersDTO {
    public ArrayList<BannerBO> banners;
}
