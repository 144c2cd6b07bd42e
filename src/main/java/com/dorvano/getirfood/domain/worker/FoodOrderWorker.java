/*
 * Keeps the repository's current food order. saveOrder fills in each product's concatenated
 * options before storing the order. isOrderRatable later reads that stored order back to decide
 * whether it can be rated.
 */
package com.dorvano.getirfood.domain.worker;

import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirfood.repository.FoodOrderRepository;

import java.util.ArrayList;

public class FoodOrderWorker {

    /**
     * Holds the current order, which saveOrder writes and isOrderRatable reads.
     */
    public FoodOrderRepository repository;

    public FoodOrderWorker(FoodOrderRepository repository) {
        this.repository = repository;
    }

    public boolean isOrderRatable() {
        // The checks short-circuit from left to right, so a missing order or a missing rating
        // gives false rather than a null dereference.
        return repository.getCurrentOrder() != null && repository.getCurrentOrder().getRating() != null && repository.getCurrentOrder().getRating().isRatable();
    }

    // Joins each product's display options into one newline-separated string.
    public ArrayList<FoodProductBO> concatProductOptions(ArrayList<FoodProductBO> list) {
        for (FoodProductBO productBO : list) {
            String optionsConcat = "";
            if (productBO.getDisplayInfo() != null && productBO.getDisplayInfo().getOptions() != null) {
                for (String option : productBO.getDisplayInfo().getOptions()) {
                    optionsConcat = optionsConcat.concat(option);
                    // The newline is skipped once the index reaches the list's last position, so
                    // no newline trails the result: options Large and Spicy give Large, a newline,
                    // then Spicy.
                    if (productBO.getDisplayInfo().getOptions().indexOf(option) != productBO.getDisplayInfo().getOptions().size() - 1)
                        optionsConcat = optionsConcat.concat("\n");
                }
            }
            // This is set even when there are no options or no display info, leaving an empty
            // string.
            productBO.setConcattedOptions(optionsConcat);
        }
        return list;
    }

    public void saveOrder(FoodOrderBO orderBO) {
        if (orderBO != null && orderBO.getProducts() != null) {
            orderBO.setProducts(concatProductOptions(orderBO.getProducts()));
        }
        // This also runs for a null order, so null is passed on to the repository.
        repository.setCurrentOrder(orderBO);
    }
}
