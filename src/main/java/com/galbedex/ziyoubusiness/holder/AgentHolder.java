/*
 * Renders one selectable agent row: the agent name and a switch whose checked state mirrors the
 * item's isChecked flag. The creator routes both creation paths to the matching constructors, and
 * the binding is taken from itemView in a field initializer.
 */
package com.galbedex.ziyoubusiness.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galbedex.common.net.model.response.AgentBean;
import com.galbedex.common.view.CommonViewHolder;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.HolderAgentSelectBinding;

public class AgentHolder extends CommonViewHolder<AgentBean> {
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<AgentHolder>() {
        @Override
        public AgentHolder createByViewGroupAndType(ViewGroup parent, int viewType) {
            return new AgentHolder(parent.getContext(),parent);
        }

        @Override
        public AgentHolder createByViewGroupAndType(View itemView, boolean isItem) {
            return new AgentHolder(itemView,isItem);
        }
    };
    /**
     * Field initializers run right after the super constructor returns, so both constructors get a
     * binding over whatever itemView the super constructor left in place.
     */
    private HolderAgentSelectBinding binding=HolderAgentSelectBinding.bind(itemView);

    public AgentHolder(View itemView, boolean isItem) {
        super(itemView, isItem);
    }

    public AgentHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_agent_select);
    }

    @Override
    public void bindData(AgentBean data, int position) {
        binding.tvAgentName.setText(data.agentName);
        // The checked state is set through setCheckedSilent on every bind, so a recycled row
        // follows the new item's flag.
        binding.scAgent.setCheckedSilent(data.isChecked);
    }
}
