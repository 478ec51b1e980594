/*
 * Shows the users who liked the moment in a RecyclerView built in code. It reads likesLiveData
 * from the MomentDetailViewModel shared through the activity, copies each emitted list into its
 * own list and redraws all rows. Each row shows an avatar, a nick and a time; the content, author
 * mark and sofa image are hidden.
 */
package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.loadImage
import com.zebra.moment.databinding.ItemLike1Binding
import com.zebra.moment.model.MomentComment

/**
 * The 赞 tab of the moment detail: the users who liked the moment, as the activity's
 * MomentDetailViewModel holds them.
 */
class MomentLikeFragment : Fragment() {

    private val likes = mutableListOf<MomentComment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemLike1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The binding is stored in the item view's tag, so the cast in onBindViewHolder
                // depends on this line.
                return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
            }

            override fun getItemCount(): Int = likes.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = holder.itemView.tag as ItemLike1Binding
                val user = likes[position].userInfo
                // A like with no userInfo passes null to loadImage and shows an empty nick; the
                // time still comes from the like entry itself.
                binding.itemCover.loadImage(user?.avatar)
                binding.itemUserName.text = user?.nick ?: ""
                binding.tvContent.visibility = View.GONE
                binding.tvTime.text = likes[position].time ?: ""
                binding.ivAuthor.visibility = View.GONE
                binding.ivSofa.visibility = View.GONE
            }
        }
        ViewModelProvider(requireActivity()).get(MomentDetailViewModel::class.java).likesLiveData
            .observe(viewLifecycleOwner) {
                likes.clear()
                likes.addAll(it)
                list.adapter?.notifyDataSetChanged()
            }
        return list
    }
}
